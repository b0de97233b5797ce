// Stand-in for the reconstruction's listener.ListenerSource: only its nested Listener type, which com.google.android.material.internal.a_2 implements (no member is called).
package listener;

public interface ListenerSource {
    interface Listener {
    }
}
