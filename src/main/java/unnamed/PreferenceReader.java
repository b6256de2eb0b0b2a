/*
 * Supplies typed flag streams (int, string, float, boolean, double, long and bytes) read from a
 * ViewModelFlow's stream of value maps. Each method resolves the ConfigKey2 to a name through the
 * store's key resolver, then picks either the full value stream or only its first map. It maps
 * each map through a TypedMapProperty built from the name, the key and the ValueKind. The methods
 * differ only in return type and in the typed null argument, which selects the constructor
 * overload. Every call builds a new observable chain.
 */
package unnamed;

import java.util.Map;

public final class PreferenceReader implements FlagProvider {
    /**
     * Supplies both the key resolver and the values stream used by every flag method.
     */
    public final ViewModelFlow store;
    /**
     * Together with the resolved name, decides whether a flag follows every update or only the
     * first.
     */
    public final ValueKind kind;


    public PreferenceReader(ViewModelFlow viewModelFlow, ValueKind valueKind, byte[] unused) {
        this.store = viewModelFlow;
        this.kind = valueKind;
    }


    /**
     * The resolved name may be null. It is cast to String and passed unchanged to
     * TypedMapProperty, where the key and kind are also available.
     */
    @Override
    public final Observable3<Integer> intFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        // Static kinds without a resolved name only take the first value.
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (int[]) null, (byte[]) null));
    }

    /**
     * Uses the same stream selection as intFlag. A StaticValueKind with no resolved name gives at
     * most one value, and every other combination follows all maps.
     */
    @Override
    public final Observable3<String> stringFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (float[]) null, (byte[]) null));
    }

    /**
     * The null short array carries no value; its static type only steers overload resolution to a
     * distinct TypedMapProperty constructor.
     */
    @Override
    public final Observable3<Float> floatFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (short[]) null, (byte[]) null));
    }

    /**
     * Boolean flags select their constructor with a null byte array in the fourth position.
     */
    @Override
    public final Observable3<Boolean> booleanFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (byte[]) null, (byte[]) null));
    }

    /**
     * Double flags select their constructor with a null char array.
     */
    @Override
    public final Observable3<Double> doubleFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (char[]) null, (byte[]) null));
    }

    /**
     * Long flags select their constructor with a null boolean array.
     */
    @Override
    public final Observable3<Long> longFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, (boolean[]) null, (byte[]) null));
    }

    /**
     * Unlike the other flag methods, this one uses the four-argument TypedMapProperty constructor
     * with an untyped null.
     */
    @Override
    public final Observable3<byte[]> bytesFlag(ConfigKey2 configKey2) {
        ViewModelFlow store = this.store;
        ValueKind kind = this.kind;
        Object name = store.keyResolver.resolve(configKey2);
        Observable3<Map<String, Object>> values = store.values;
        return (kind instanceof StaticValueKind && name == null ? values.take(1L) : values)
                .map(new TypedMapProperty<>((String) name, configKey2, kind, null));
    }
}
