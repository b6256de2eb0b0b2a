package unnamed;

public abstract class kez<E> extends java.util.AbstractList<E> {}
