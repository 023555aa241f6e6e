// Stand-in for AndroidX WorkManager's settable future; built on Guava's AbstractFuture.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Built on Guava's AbstractFuture with a public constructor, where WorkManager's has its own
 * AbstractFuture and a create() factory.
 */
public final class SettableFuture<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
