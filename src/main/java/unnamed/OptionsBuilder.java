/*
 * Collects changes and merges them over the base only on build: keys that were set keep their new
 * values, and the base supplies every other key. Without any set, build returns the base itself.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

/** Builds Options from a base: set adds or replaces one value, build hands the result on. */
public final class OptionsBuilder {
    public Options base;
    public Map<Key<?>, Object> newValues;

    public OptionsBuilder(Options base) {
        this.base = base;
    }

    public <T> OptionsBuilder set(Key<T> key, T value) {
        if (this.newValues == null) {
            // Keys match by identity, not by equals.
            this.newValues = new IdentityHashMap<>();
        }
        this.newValues.put(key, value);
        return this;
    }

    public Options build() {
        if (this.newValues != null) {
            for (Map.Entry<Key<?>, Object> entry : this.base.values.entrySet()) {
                if (!this.newValues.containsKey(entry.getKey())) {
                    this.newValues.put(entry.getKey(), entry.getValue());
                }
            }
            this.base = new Options(this.newValues);
            // Once the map is cleared, later sets start a new round on top of the Options just
            // built.
            this.newValues = null;
        }
        return this.base;
    }
}
