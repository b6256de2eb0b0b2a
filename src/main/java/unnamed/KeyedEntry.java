package unnamed;

public final class KeyedEntry<K, V> {
    public final WireType keyType;
    public final K defaultKey;
    public final WireType valueType;
    public final V defaultValue;

    public KeyedEntry(WireType keyType, WireType valueType, V defaultValue) {
        this.keyType = keyType;
        this.defaultKey = (K) "";
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
