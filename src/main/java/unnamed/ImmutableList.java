package unnamed;

public abstract class ImmutableList<E> extends java.util.AbstractList<E> {}
