// Stand-in for AndroidX WorkManager's settable future; built on Guava's AbstractFuture.
package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    /**
     * Takes on the outcome of the given future, as AbstractFuture.setFuture does.
     */
    public boolean m(d.d.c.a.a.a<? extends V> future) {
        return setFuture(future);
    }
}
