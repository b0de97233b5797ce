package com.torberex.menu.translation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in (a Robolectric shadow) for the JVM's part in the Facebook SDK's Graph connections. The SDK opens each one with chunked streaming
 * mode; Android's HttpURLConnection then sends a GET without a body, but the JVM's one that runs here insists on writing
 * one and refuses the GET (ProtocolException). The same connection, with the same headers, is opened without that mode
 * (a POST's body is then sent with its length).
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class ShadowGraphConnection {
    @Implementation
    protected HttpURLConnection createConnection(URL url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestProperty("User-Agent", "FBAndroidSDK." + com.facebook.FacebookSdk.getSdkVersion());
        connection.setRequestProperty("Accept-Language", java.util.Locale.getDefault().toString());
        return connection;
    }
}
