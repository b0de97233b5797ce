// Stub for the obfuscated name okhttp3.t_2 (R8 name of okhttp3.OkHttpClient): a Call.Factory over a real OkHttpClient built from t_2.a_2.
package okhttp3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class t_2 implements Call.Factory {
    public final OkHttpClient client;

    /** new OkHttpClient(builder): cookie jar j, timeouts r/s/t (connect/read/write, in ms), interceptors. */
    public t_2(a_2 builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        if (builder.j != null) {
            real.cookieJar(builder.j);
        }
        real.connectTimeout(builder.r, TimeUnit.MILLISECONDS);
        real.readTimeout(builder.s, TimeUnit.MILLISECONDS);
        real.writeTimeout(builder.t, TimeUnit.MILLISECONDS);
        for (Interceptor interceptor : builder.interceptors) {
            real.addInterceptor(interceptor);
        }
        client = real.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** OkHttpClient.Builder under its obfuscated name: j = cookieJar, r/s/t = timeouts in ms, a(i) = addInterceptor. */
    public static final class a_2 {
        public CookieJar j;
        public int r = 10_000;
        public int s = 10_000;
        public int t = 10_000;
        final List<Interceptor> interceptors = new ArrayList<>();

        public a_2 a(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
