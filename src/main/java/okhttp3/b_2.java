/*
 * Declares a, which takes a c0_2 and a Response, plus one static ViewBindings constant p.
 */
package okhttp3;

import app.defaults.ViewBindings;

public interface b_2 {
    ViewBindings p = new ViewBindings();

    void a(c0_2 target, Response response);
}
