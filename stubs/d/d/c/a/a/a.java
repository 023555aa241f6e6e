// Stand-in for Guava's ListenableFuture as the app's libraries name it (compiled name d.d.c.a.a.a).
package d.d.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

public interface a<V> extends ListenableFuture<V> {
}
