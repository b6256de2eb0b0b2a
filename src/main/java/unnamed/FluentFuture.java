package unnamed;

public class FluentFuture<V> extends FutureChain<V> {}
