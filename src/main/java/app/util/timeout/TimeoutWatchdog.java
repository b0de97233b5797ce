/*
 * Runs a one-shot timeout on its own thread, which starts as soon as the object is built. The
 * thread waits on the latch for up to timeoutMillis. If nobody calls latch.countDown() in time, or
 * the wait is interrupted, it calls onTimeout on the listener if that listener is still reachable,
 * then sets timedOut. For example, with 5000 ms and a countDown at 2000 ms, await returns true and
 * no callback happens.
 */
package app.util.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatchdog extends Thread {

    /**
     * Holding the listener weakly means the watchdog never keeps it alive; if it has been
     * collected, no callback runs and timedOut stays false.
     */
    public final WeakReference<TimeoutListener> target;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    public boolean timedOut = false;

    public TimeoutWatchdog(TimeoutListener target, long timeoutMillis) {
        this.target = new WeakReference<>(target);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        start();
    }

    @Override
    public void run() {
        try {
            if (!latch.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
                TimeoutListener t = this.target.get();
                if (t != null) {
                    // The latch was not released in time.
                    t.onTimeout();
                    timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            TimeoutListener t = this.target.get();
            if (t != null) {
                t.onTimeout();
                timedOut = true;
            }
        }
    }
}
