package unnamed;

public final class kfc<K, V> {}
