// Stub for the obfuscated name okhttp3.r_2 (R8 name of okhttp3.MediaType): holds the served MediaType; r_2.a_2.a(text) = MediaType.get(text).
package okhttp3;

public final class r_2 {
    public final MediaType mediaType;

    public r_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }

    /** MediaType.Companion under its obfuscated name. */
    public static final class a_2 {
        public static r_2 a(String text) {
            return new r_2(MediaType.get(text));
        }
    }
}
