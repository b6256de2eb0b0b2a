package unnamed;

public abstract class kfx<E> extends java.util.AbstractSet<E> {}
