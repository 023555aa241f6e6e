package c.y.y.u;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.AbstractFuture;

import org.junit.Test;

import java.util.concurrent.ExecutionException;

public class aTest {

    /** The delegate's future that the worker's result is to follow. */
    static final class Delegate extends AbstractFuture<ConstraintTrackingWorker.Result>
            implements d.d.c.a.a.a<ConstraintTrackingWorker.Result> {
        boolean fail(Throwable cause) {
            return setException(cause);
        }
    }

    @Test
    public void unmetConstraintsRetry() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        worker.h = true;
        new a(worker, new Delegate()).run();
        assertEquals(ConstraintTrackingWorker.Result.RETRY, worker.i.get());
    }

    @Test
    public void metConstraintsTakeTheDelegatesOutcome() throws Exception {
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        Delegate delegate = new Delegate();
        new a(worker, delegate).run();
        assertFalse(worker.i.isDone());
        IllegalStateException cause = new IllegalStateException("work failed");
        delegate.fail(cause);
        try {
            worker.i.get();
        } catch (ExecutionException e) {
            assertSame(cause, e.getCause());
            return;
        }
        throw new AssertionError("the worker's result did not fail with the delegate");
    }
}
