package unnamed;

import java.util.EnumSet;

/**
 * A key of the lens core's configuration: its name, the typed value that gives its kind and its
 * default, and the ways it may be accessed.
 */
public interface ConfigKey2 {
    String name();

    TypedValue2 getTypedValue();

    EnumSet<AccessMode> getAccessModes();
}
