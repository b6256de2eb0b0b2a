package unnamed;

public class FutureChain<V> implements ListenableFuture<V> {}
