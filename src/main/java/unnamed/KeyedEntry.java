/*
 * Immutable record of a key type and a value type with their defaults.
 */
package unnamed;

public final class KeyedEntry<K, V> {
    public final lkl keyType;
    public final K defaultKey;
    public final lkl valueType;
    public final V defaultValue;

    public KeyedEntry(lkl keyType, lkl valueType, V defaultValue) {
        this.keyType = keyType;
        // defaultKey is not a constructor argument: it is always the same String literal cast to
        // K, so K must accept a String.
        this.defaultKey = (K) "";
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
