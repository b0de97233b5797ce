package app.loader;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.i_2;
import androidx.loader.content.ModernAsyncTask;

import app.loadermanager.AsyncLoader;
import app.util.AppUtils;

/**
 * Base class of a loader that delivers its results to a listener.
 */
public class Loader<D> {

    /**
     * Receives the results of a loader.
     */
    public interface OnLoadCompleteListener<D> {
    }

    public int id;
    public OnLoadCompleteListener<D> listener;
    public final Context context;
    public boolean started = false;
    public boolean reset = false;
    public boolean contentChanged = true;
    public boolean pendingCancel = false;

    /**
     * Creates a new {@link Loader}.
     *
     * @param context used to retrieve the application context of the supplied context.
     */
    public Loader(Context context) {
        // Only the application context is kept, so the loader does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Subclasses override this; the base implementation always throws.
     */
    public void onStartLoading() {
        // Throwing null raises a NullPointerException, so subclasses must override this.
        throw null;
    }

    /**
     * Sends a result to the listener, if it has one.
     *
     * @param data the result
     */
    public void deliverResult(D data) {
        if (listener != null) {
            AsyncLoader.AsyncLoaderCallbacks<D> c = (AsyncLoader.AsyncLoaderCallbacks<D>) listener;
            // On the main thread the result is delivered directly; from any other thread it is
            // posted.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                c.deliverOnMainThread(data);
            } else {
                c.postToMainThread(data);
            }
        }
    }

    public void onStopLoading() {
    }

    /**
     * Cancels the active load task, if any.
     */
    public final void cancelLoad() {
        // The cast assumes every Loader is an AsyncTaskLoader; other subclasses get a
        // ClassCastException.
        AsyncTaskLoader t = (AsyncTaskLoader) this;
        if (t.task != null) {
            if (!t.started) {
                t.pendingCancel = true;
            }
            // A task that is still being cancelled is left alone; otherwise the current one is cancelled.
            if (t.cancellingTask == null) {
                ModernAsyncTask task = t.task;
                // Marks the task cancelled so its background call returns null on
                // OperationCanceledException.
                task.u.set(true);
                // Only a successfully cancelled task is tracked until its completion callback
                // clears it.
                if (task.s.cancel(false)) {
                    t.cancellingTask = t.task;
                }
            }
            // The task is dropped either way, so its late result is never delivered.
            t.task = null;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(64);
        AppUtils.appendObjectInfo(this, sb);
        sb.append(" id=");
        return i_2.c(sb, id, "}");
    }
}
