package unnamed;

public final class keu<E> {}
