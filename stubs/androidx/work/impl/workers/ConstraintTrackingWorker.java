// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker: only the lock, the
// constraints-unmet flag, the result future and the retry completion that c.y.y.u.a uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    public final Object g = new Object();      // lock
    public volatile boolean h;                 // constraints unmet
    public final SettableFuture<Result> i = new SettableFuture<>();

    public ConstraintTrackingWorker() {
    }

    /**
     * Completes the result future with RETRY.
     */
    public void b() {
        i.set(Result.RETRY);
    }

    /**
     * Work results; only retry is used here.
     */
    public enum Result {
        RETRY
    }
}
