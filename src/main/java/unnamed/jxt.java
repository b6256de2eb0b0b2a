package unnamed;

public class jxt<V> extends FluentFuture<V> {}
