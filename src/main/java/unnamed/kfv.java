package unnamed;

public final class kfv<E> {}
