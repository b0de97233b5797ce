/*
 * Offers two independent image helpers. One downloads and decodes a bitmap through a connection
 * instrumented by Firebase Performance. The other opens an output stream for a new JPEG in the
 * shared Pictures directory, choosing MediaStore or a direct file by Android version.
 */
package app.media

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection

object ImageStore {

    @JvmStatic
    fun downloadBitmap(src: URL): Bitmap? {
        var urlConnection: HttpURLConnection? = null
        // Any exception raised while connecting or decoding is caught and turned into null.
        // BitmapFactory.decodeStream also returns null for data it cannot decode.
        return try {
            urlConnection =
                (FirebasePerfUrlConnection.instrument(src.openConnection()) as URLConnection) as? HttpURLConnection
            urlConnection?.connect()
            val inputStream = BufferedInputStream(urlConnection?.inputStream)
            BitmapFactory.decodeStream(inputStream)
        } catch (e: Exception) {
            null
        } finally {
            // Disconnects on both success and failure, after decoding has finished reading the
            // stream.
            urlConnection?.disconnect()
        }
    }

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openImageOutputStream(context: Context, name: String): OutputStream? {
        // From Android Q on, the image is inserted through MediaStore with a relative path. The
        // method returns null if the insert yields no Uri.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, "$name.jpg")
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let { resolver.openOutputStream(it) }
        } else {
            // Before Q, the file is written directly in the public Pictures directory.
            // FileOutputStream overwrites a file with the same name and throws
            // FileNotFoundException if it cannot open the file.
            val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
            val image = File(imagesDir, "$name.jpg")
            FileOutputStream(image)
        }
    }

}
