/*
 * Settles a ConstraintTrackingWorker's result future from an inner future. When run, it holds the
 * worker's mLock and either asks the worker to retry, if its constraints are marked unmet, or
 * makes the worker's mFuture follow the inner future.
 */
package androidx.work.impl.workers;

import com.google.common.util.concurrent.ListenableFuture;

public class InnerFutureListener implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture innerFuture;

    public InnerFutureListener(ConstraintTrackingWorker worker, ListenableFuture future) {
        this.worker = worker;
        this.innerFuture = future;
    }

    @Override
    public void run() {
        // The check of mAreConstraintsUnmet and the call it selects both run under mLock, so no
        // other code holding mLock runs between them.
        synchronized (this.worker.mLock) {
            if (this.worker.mAreConstraintsUnmet) {
                this.worker.setFutureRetry();
            } else {
                // setFuture links the two futures, so mFuture can still be pending after run
                // returns and later takes the inner future's outcome, failures included.
                this.worker.mFuture.setFuture(this.innerFuture);
            }
        }
    }
}
