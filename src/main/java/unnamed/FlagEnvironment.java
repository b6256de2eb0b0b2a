package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The flag values that the process runs with. While current is null, or while the current
 * environment is not enabled, every flag answers its default; an enabled environment answers the
 * values that it was given by flag name, and the defaults for the rest.
 */
public final class FlagEnvironment {
    public static volatile FlagEnvironment current;

    public final boolean enabled;
    private final Map<String, Object> values;

    public FlagEnvironment(boolean enabled, Map<String, ?> values) {
        this.enabled = enabled;
        this.values = Collections.unmodifiableMap(new HashMap<String, Object>(values));
    }

    /** The value that the current environment sets for name, or defaultValue. */
    @SuppressWarnings("unchecked")
    public static <V> V get(String name, V defaultValue) {
        FlagEnvironment environment = current;
        if (environment == null || !environment.enabled) {
            return defaultValue;
        }
        Object value = environment.values.get(name);
        return value == null ? defaultValue : (V) value;
    }
}
