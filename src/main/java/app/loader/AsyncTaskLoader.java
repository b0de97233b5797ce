package app.loader;

import android.content.Context;
import android.os.SystemClock;

import androidx.core.os.OperationCanceledException;
import androidx.loader.content.ModernAsyncTask;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;

/**
 * Loader that produces its data with a {@link ModernAsyncTask} run on an executor.
 * @param <D> the data type to be loaded.
 */
public abstract class AsyncTaskLoader<D> extends Loader<D> {

    /**
     * One task per load. When it finishes it either delivers its result or hands over to the
     * pending task, and then releases done.
     */
    public final class LoadTask extends ModernAsyncTask<Void, Void, D> implements Runnable {
        /**
         * Counted down exactly once, by c or b, whichever completion callback runs for this task.
         */
        public final CountDownLatch done = new CountDownLatch(1);

        /**
         * Runs loadInBackground off the main thread. A cancelled task yields null instead of a
         * result.
         */
        @Override
        public final D a(Void... params) {
            try {
                return loadInBackground();
            } catch (OperationCanceledException ex) {
                // A cancellation is only swallowed once the task itself was cancelled.
                if (!u.get()) {
                    throw ex;
                }
                return null;
            }
        }

        // Delivers the result if this is still the current task, or starts the pending one if it was being cancelled.
        @Override
        public final void c(D data) {
            try {
                AsyncTaskLoader<D> loader = AsyncTaskLoader.this;
                // A task that has been replaced never delivers. It only restarts the pending task
                // if it was the one being cancelled.
                if (loader.task != this) {
                    if (loader.cancellingTask == this) {
                        SystemClock.uptimeMillis();
                        loader.cancellingTask = null;
                        loader.executePendingTask();
                    }
                } else if (!loader.reset) {
                    // Reached only for the current task of a loader that is not reset; otherwise
                    // the result is dropped.
                    SystemClock.uptimeMillis();
                    loader.task = null;
                    loader.deliverResult(data);
                }
            } finally {
                // In finally so waiters on done are released even if delivery or the restart
                // throws.
                done.countDown();
            }
        }

        // Clears this task if it was being cancelled and starts the pending one.
        @Override
        public final void b(D data) {
            try {
                AsyncTaskLoader<D> loader = AsyncTaskLoader.this;
                if (loader.cancellingTask == this) {
                    SystemClock.uptimeMillis();
                    loader.cancellingTask = null;
                    loader.executePendingTask();
                }
            } finally {
                done.countDown();
            }
        }

        /**
         * Lets the loader be posted as a Runnable that starts the pending task.
         */
        @Override
        public final void run() {
            executePendingTask();
        }
    }

    public final Executor executor;
    /**
     * The task to start or already running; cancellingTask is the cancelled one still finishing.
     * There is at most one of each.
     */
    public volatile LoadTask task;
    public volatile LoadTask cancellingTask;

    /**
     * Creates a new {@link AsyncTaskLoader}.
     *
     * @param context used to retrieve the application context of the supplied context.
     */
    public AsyncTaskLoader(Context context) {
        super(context);
        this.executor = ModernAsyncTask.w;
    }

    /**
     * Starts the current task on the executor, unless a cancelled task is still finishing.
     */
    public final void executePendingTask() {
        if (cancellingTask == null && task != null) {
            LoadTask loadTask = task;
            Executor executor = this.executor;
            // A task can run only once; starting one that is running or finished throws.
            if (loadTask.t != ModernAsyncTask.Status.PENDING) {
                switch (loadTask.t) {
                    case RUNNING:
                        throw new IllegalStateException("Cannot execute task: the task is already running.");
                    case FINISHED:
                        throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
                    default:
                        throw new IllegalStateException("We should never reach this state");
                }
            }
            // Marked RUNNING before submission, so a repeated call throws instead of submitting
            // twice.
            loadTask.t = ModernAsyncTask.Status.RUNNING;
            loadTask.c.a = null;
            executor.execute(loadTask.s);
        }
    }

    /**
     * Subclasses implement this to produce the loader's data.
     *
     * @return The result of the load operation.
     */
    public abstract D loadInBackground();
}
