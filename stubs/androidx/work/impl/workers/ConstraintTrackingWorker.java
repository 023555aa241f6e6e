// Stand-in for AndroidX WorkManager's ConstraintTrackingWorker: only the lock, the
// constraints-unmet flag, the result future and the retry completion that InnerFutureListener uses.
package androidx.work.impl.workers;

import androidx.work.impl.utils.futures.SettableFuture;

public class ConstraintTrackingWorker {

    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final SettableFuture<Result> mFuture = new SettableFuture<>();

    public ConstraintTrackingWorker() {
    }

    /**
     * Completes the result future with RETRY.
     */
    public void setFutureRetry() {
        mFuture.set(Result.RETRY);
    }

    /**
     * Work results; only retry is used here.
     */
    public enum Result {
        RETRY
    }
}
