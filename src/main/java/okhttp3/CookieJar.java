/*
 * Supplies cookies for a request URL and receives cookies from responses.
 */
package okhttp3;

import java.util.List;

public interface CookieJar {
    i_2 NO_COOKIES = new i_2();

    List<Cookie> loadForRequest(HttpUrl httpUrl);

    void saveFromResponse(HttpUrl httpUrl, List<Cookie> list);
}
