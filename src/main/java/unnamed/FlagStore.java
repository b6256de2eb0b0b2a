package unnamed;

import java.util.Map;

/** The flags of one scope: each key's value, its default until a synced value replaces it. */
public final class FlagStore {
    private final Map<String, FlagValue> values;

    public FlagStore(Map<String, FlagValue> values) {
        this.values = values;
    }

    /** A store over the values of another: each key reads the value that the other store holds. */
    public FlagStore(FlagStore backend) {
        this.values = backend.values;
    }

    /** The flag's value; a key that was never registered throws IllegalArgumentException. */
    public FlagValue getFlag(String key) {
        FlagValue value = values.get(key);
        if (value == null) {
            throw new IllegalArgumentException("Unregistered flag: " + key);
        }
        return value;
    }
}
