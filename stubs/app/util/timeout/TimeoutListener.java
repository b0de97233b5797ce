// Stand-in for the reconstruction's app.util.timeout.TimeoutListener (what Play services' AdvertisingIdClient is to its watchdog thread): the one callback TimeoutWatchdog calls.
package app.util.timeout;

public interface TimeoutListener {
    void onTimeout();
}
