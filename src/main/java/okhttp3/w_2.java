/*
 * A RequestBody over a ByteString: its length is the ByteString's size, and writeTo sends all the
 * bytes on every call. The second constructor reads the media type from r_2's mediaType field.
 */
package okhttp3;

import okio.BufferedSink;
import okio.ByteString;

public final class w_2 extends RequestBody {
    public final MediaType a;
    public final ByteString b;

    public w_2(MediaType contentType, ByteString content) {
        this.a = contentType;
        this.b = content;
    }

    public w_2(r_2 contentType, ByteString content) {
        this(contentType.mediaType, content);
    }

    @Override
    public final long contentLength() {
        return this.b.size();
    }

    @Override
    public final MediaType contentType() {
        return this.a;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(this.b);
    }
}
