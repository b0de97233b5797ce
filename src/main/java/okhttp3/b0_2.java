/*
 * A ResponseBody whose type, length and source are all fixed at construction. The source is the
 * Buffer passed in, so reading the body drains that buffer.
 */
package okhttp3;

import okio.Buffer;
import okio.BufferedSource;

public final class b0_2 extends ResponseBody {
    public final MediaType s;
    public final long t;
    public final BufferedSource u;

    public b0_2(MediaType mediaType, long contentLength, Buffer source) {
        this.s = mediaType;
        this.t = contentLength;
        this.u = source;
    }

    @Override
    public final long contentLength() {
        return this.t;
    }

    @Override
    public final MediaType contentType() {
        return this.s;
    }

    @Override
    public final BufferedSource source() {
        return this.u;
    }
}
