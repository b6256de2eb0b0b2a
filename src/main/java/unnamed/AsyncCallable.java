package unnamed;

public interface AsyncCallable<V> {
  ListenableFuture2<V> call() throws Exception;
}
