// Stub for the obfuscated name okio.e (R8 name of okio.Buffer): holds a served Buffer; c0() = readByteString().
package okio;

public final class e {
    public final Buffer buffer = new Buffer();

    public ByteString c0() {
        return buffer.readByteString();
    }
}
