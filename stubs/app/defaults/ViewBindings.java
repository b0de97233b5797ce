// Stand-in for the reconstruction's app.defaults.ViewBindings: the shared instance okhttp3.b_2 (OkHttp's Callback under its R8 name) declares (no member is called).
package app.defaults;

public final class ViewBindings {
    public ViewBindings() {
    }
}
