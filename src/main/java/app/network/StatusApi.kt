/*
 * Suspending calls for a status check, a lang-set download by url and flag, and an item count.
 */
package app.network;

import com.torberex.menu.translation.core.DefaultDialogConfig;
import com.torberex.menu.translation.core.DomainTypeModel;
import app.data.LangSetStorage;

interface StatusApi {
    suspend fun fetchStatus(): DefaultDialogConfig

    suspend fun downloadFile(url: String, id: Boolean): LangSetStorage

    suspend fun countItems(): DomainTypeModel<Int>
}
