/*
 * A RequestBody over a slice of a byte array: writeTo sends byteCount bytes starting at offset,
 * and contentLength reports byteCount.
 */
package okhttp3;

import okio.BufferedSink;

public final class x_2 extends RequestBody {
    public final MediaType a;
    public final int b;
    public final byte[] c;
    public final int d;

    /**
     * The array is stored without copying. With offset 2 and byteCount 4, bytes 2 to 5 are sent.
     */
    public x_2(MediaType contentType, byte[] content, int byteCount, int offset) {
        this.a = contentType;
        this.b = byteCount;
        this.c = content;
        this.d = offset;
    }

    @Override
    public final long contentLength() {
        return this.b;
    }

    @Override
    public final MediaType contentType() {
        return this.a;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(this.c, this.d, this.b);
    }
}
