package unnamed;

public abstract class kfe<K, V> extends java.util.AbstractMap<K, V> {}
