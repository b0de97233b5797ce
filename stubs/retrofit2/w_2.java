// Stub for the obfuscated name retrofit2.w_2 (R8 name of retrofit2.Retrofit): wraps a real Retrofit; b(Class) = create.
package retrofit2;

public final class w_2 {
    public final Retrofit retrofit;

    public w_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** Retrofit.create(service). */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Retrofit.Builder under its obfuscated name: field b = the HTTP client, a(factory) =
     * addConverterFactory, b(url) = baseUrl, c() = build.
     */
    public static final class b_2 {
        public okhttp3.Call.Factory b;
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b_2 a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public b_2 b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public w_2 c() {
            if (b != null) {
                builder.callFactory(b);
            }
            return new w_2(builder.build());
        }
    }
}
