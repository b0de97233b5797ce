package app.network;

import app.data.Image2;
import app.data.ServiceInfo;

interface FileApi {
    suspend fun fetchFileInfo(): ServiceInfo

    /**
     * Resolves to an Image2 and may throw FileSizeException; the three identifiers are a
     * String and two ints.
     */
    suspend fun uploadFile(fileId: String, messageId: Int, requestCode: Int): Image2
}
