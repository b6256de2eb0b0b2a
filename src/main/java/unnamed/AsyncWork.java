package unnamed;

/** An asynchronous task (krh) whose implementers name its one step call. */
public interface AsyncWork<V> extends krh<V> {
  ListenableFuture2<V> call() throws Exception;

  @Override
  default ktv<V> a() throws Exception {
    return call();
  }
}
