/*
 * Turns a value into a JSON request body. The Gson TypeAdapter writes it through a JsonWriter on a
 * UTF-8 OutputStreamWriter, and the bytes taken from buffer are returned tagged with the JSON
 * media type.
 */
package app.net

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import okhttp3.r_2
import okhttp3.w_2
import okio.ByteString
import okio.e
import okio.f_2
import retrofit2.Converter

/** Convert objects to JSON  */
class GsonRequestBodyConverter<T>(val gson: Gson, val adapter: TypeAdapter<T>) :
    Converter<T, w_2?> {
    override fun convert(value: T): w_2 {
        val buffer = e()
        val writer: Writer = OutputStreamWriter(f_2(buffer), UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer, so text still held in the writer reaches buffer before it is
        // read.
        jsonWriter.close()
        val content: ByteString = buffer.c0()
        return w_2(JSON_MEDIA_TYPE, content)
    }

    companion object {
        val JSON_MEDIA_TYPE: r_2 = r_2.a_2.a("application/json; charset=UTF-8")
        val UTF_8: Charset = Charset.forName("UTF-8")
    }
}
