package unnamed;

/** A closing future (ksh) under the name that the capture steps give it. */
public interface ImmutableFutureList<V> extends CameraCapabilities<V> {
  static <V> ImmutableFutureList<V> from(com.google.common.util.concurrent.ListenableFuture<V> future) {
    return ksh.f(future);
  }
}
