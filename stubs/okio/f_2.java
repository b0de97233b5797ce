// Stub for the obfuscated name okio.f_2 (R8 name of the OutputStream that Buffer.outputStream() returns): writes into the served Buffer held by okio.e.
package okio;

import java.io.OutputStream;

public final class f_2 extends OutputStream {
    public final OutputStream out;

    public f_2(e buffer) {
        out = buffer.buffer.outputStream();
    }

    @Override
    public void write(int b) throws java.io.IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) throws java.io.IOException {
        out.write(data, offset, byteCount);
    }
}
