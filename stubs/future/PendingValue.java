// Stand-in for the reconstruction's future.PendingValue: Guava's ListenableFuture (what CameraX's internals return) under that name.
package future;

public interface PendingValue<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
