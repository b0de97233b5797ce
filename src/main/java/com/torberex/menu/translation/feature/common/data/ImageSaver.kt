/*
 * Downloads an image from a URL as a bitmap and stores it as a full-quality JPEG named by a
 * millisecond timestamp. shareImage writes it to the app's internal files directory and returns a
 * content URI from the "<applicationId>.fileprovider" authority, throwing ImageShareException when
 * no bitmap is returned. saveImage writes through openImageOutputStream and reports success as a
 * Boolean.
 */
package com.torberex.menu.translation.feature.common.data

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.FileProvider
import com.torberex.menu.translation.feature.common.data.exception.ImageShareException
import repository.ImageRepository
import app.media.ImageStore.downloadBitmap
import app.media.ImageStore.openImageOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class ImageSaver(
    private val context: Context,
    private val applicationId: String
) : ImageRepository {
    override fun shareImage(url: String): String {
        downloadBitmap(URL(url))?.let {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            val fileName = timeStamp + ".jpg"
            // The JPEG is first encoded into memory and then copied to the file. Closing a
            // ByteArrayOutputStream does not discard its bytes, so toByteArray still works after
            // close.
            val stream = ByteArrayOutputStream()
            it.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.close()

            val filePath = context.filesDir.path + File.separator + fileName
            val file = File(filePath)
            file.createNewFile()

            FileOutputStream(file).use { fos ->
                fos.write(stream.toByteArray())
            }

            // getUriForFile throws when the authority or the file's directory is not configured
            // for a FileProvider.
            val fileUri = FileProvider.getUriForFile(context, "$applicationId.fileprovider", file)

            return fileUri.toString()
        }

        throw ImageShareException()
    }

    /**
     * Returns true only when a bitmap was produced and written. Returns false when there is no
     * bitmap, the stream cannot be opened or writing fails.
     */
    override fun saveImage(url: String): Boolean {
        return downloadBitmap(URL(url))?.let {
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault()).format(Date())
            // openImageOutputStream adds the ".jpg" extension itself.
            val filename = timeStamp

            try {
                // The result is the return value of compress, and a null stream falls through to
                // false.
                openImageOutputStream(context, filename)?.use { fos ->
                    it.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                } ?: false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } ?: false
    }
}
