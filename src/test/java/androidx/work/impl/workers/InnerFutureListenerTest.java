/*
 * Tests how InnerFutureListener settles a ConstraintTrackingWorker's result future, mFuture, when
 * run() is called directly on the test thread. If the worker's mAreConstraintsUnmet flag is set,
 * the result is retry; otherwise it follows the delegate future passed in, including its failure.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

@RunWith(RobolectricTestRunner.class)
public class InnerFutureListenerTest {

    /**
     * Each test gets a fresh worker with a random id, empty input and tags, a run attempt of zero
     * and a direct executor.
     */
    private static ConstraintTrackingWorker newWorker() {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                MoreExecutors.directExecutor(), null, null, null, null);
        return new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), parameters);
    }

    @Test
    public void unmetConstraintsRetry() throws Exception {
        ConstraintTrackingWorker worker = newWorker();
        // Setting the flag before run() selects retry even though the passed future never
        // completes.
        worker.mAreConstraintsUnmet = true;
        new InnerFutureListener(worker, SettableFuture.create()).run();
        assertEquals(ListenableWorker.Result.retry(), worker.mFuture.get());
    }

    @Test
    public void metConstraintsTakeTheDelegatesOutcome() throws Exception {
        ConstraintTrackingWorker worker = newWorker();
        SettableFuture<ListenableWorker.Result> delegate = SettableFuture.create();
        new InnerFutureListener(worker, delegate).run();
        // Still pending here, so run() waits on the delegate rather than settling the result
        // itself.
        assertFalse(worker.mFuture.isDone());
        IllegalStateException cause = new IllegalStateException("work failed");
        delegate.setException(cause);
        try {
            worker.mFuture.get();
        } catch (ExecutionException e) {
            // assertSame demands the exact exception instance.
            assertSame(cause, e.getCause());
            return;
        }
        // Reached only if get() returned normally.
        throw new AssertionError("the worker's result did not fail with the delegate");
    }
}
