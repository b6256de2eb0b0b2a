package unnamed;

public interface ktv<V> extends java.util.concurrent.Future<V>, com.google.common.util.concurrent.ListenableFuture<V> {
  void br(Runnable listener, java.util.concurrent.Executor executor);

  @Override
  default void addListener(Runnable listener, java.util.concurrent.Executor executor) {
    br(listener, executor);
  }
}
