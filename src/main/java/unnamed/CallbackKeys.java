package unnamed;

import java.io.Serializable;
import java.util.Collections;

/**
 * For each callback type of a web coordinator, the feature types whose callbacks it takes. A type
 * that has none gets the empty set.
 */
public final class CallbackKeys implements Serializable {
    public static final CallbackKeys EMPTY = new CallbackKeys(kfe.h(Collections.emptyMap()));

    public final kfe<Class<?>, kfx<Class<?>>> keys;

    public CallbackKeys(kfe<Class<?>, kfx<Class<?>>> keys) {
        this.keys = keys;
    }

    public final kfx<Class<?>> getKey(Class<?> type) {
        kfx<Class<?>> key = keys.get(type);
        return key != null ? key : kfx.p(Collections.emptySet());
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof CallbackKeys && keys.equals(((CallbackKeys) o).keys);
    }

    @Override
    public final int hashCode() {
        return keys.hashCode();
    }

    @Override
    public final String toString() {
        return "CallbackKeys{keys=" + keys + "}";
    }
}
