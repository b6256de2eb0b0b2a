package unnamed;

public interface AsyncFunction<I, O> {
  ListenableFuture2<O> apply(I input) throws Exception;
}
