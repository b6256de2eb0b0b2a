package unnamed;

public abstract class ImmutableMap2<K, V> extends java.util.AbstractMap<K, V> {}
