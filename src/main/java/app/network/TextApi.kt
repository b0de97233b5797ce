/*
 * Suspending text operations keyed by a string id. Most resolve to DefaultDialogConfig and signal
 * completion only. checkVote and checkLiked return a boolean model, and getSummary returns a
 * CheckSum.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainTypeModel;

import app.data.CheckSum;

interface TextApi {
    suspend fun findText(id: String): DefaultDialogConfig

    suspend fun updateText(id: String, name: String): DefaultDialogConfig

    suspend fun clearAll(): DefaultDialogConfig

    suspend fun deleteText(id: String): DefaultDialogConfig

    suspend fun saveTranslation(id: String, name: String): DefaultDialogConfig

    suspend fun submitFeedback(id: String, name: String): DefaultDialogConfig

    suspend fun uploadTexts(text: Map<String, String>): DefaultDialogConfig

    suspend fun addEntry(id: Int, name: String, key: String?): DefaultDialogConfig

    suspend fun syncTexts(text: Map<String, String>): DefaultDialogConfig

    /**
     * checkVote and checkLiked share the signature (id, requestCode), so a call to the wrong one
     * compiles.
     */
    suspend fun checkVote(id: String, requestCode: Int): DomainTypeModel<Boolean>

    suspend fun updateMeta(id: String, config: Map<String, String>): DefaultDialogConfig

    suspend fun getSummary(): CheckSum

    suspend fun checkLiked(id: String, requestCode: Int): DomainTypeModel<Boolean>
}
