/*
 * Runs both branches of InnerFutureListener.run against a real ConstraintTrackingWorker. With
 * constraints unmet, the worker's future holds RETRY. With them met, it stays pending until the
 * delegate completes and then fails with the same cause.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

import java.util.concurrent.ExecutionException;

public class InnerFutureListenerTest {

    /** The delegate's future that the worker's result is to follow. */
    static final class Delegate extends AbstractFuture<ConstraintTrackingWorker.Result> {
        /**
         * Opens AbstractFuture's protected setException so the test can complete the delegate from
         * outside.
         */
        boolean fail(Throwable cause) {
            return setException(cause);
        }
    }

    @Test
    public void unmetConstraintsRetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.mAreConstraintsUnmet = true;
        new InnerFutureListener(worker, new Delegate()).run();
        assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.mFuture.get());
    }

    @Test
    public void metConstraintsTakeTheDelegatesOutcome() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        Delegate delegate = new Delegate();
        new InnerFutureListener(worker, delegate).run();
        // run only links the futures, so nothing is done until the delegate is.
        assertFalse(worker.mFuture.isDone());
        IllegalStateException cause = new IllegalStateException("work failed");
        delegate.fail(cause);
        try {
            worker.mFuture.get();
        } catch (ExecutionException e) {
            // Identity, not equality: the delegate's own exception must arrive as the cause,
            // wrapped once in ExecutionException.
            assertSame(cause, e.getCause());
            return;
        }
        // Reached only when get() returned normally instead of throwing.
        throw new AssertionError("the worker's result did not fail with the delegate");
    }
}
