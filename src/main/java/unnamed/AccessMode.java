package unnamed;

import java.util.EnumSet;

/** How a configuration key may be accessed; a key that lacks READ can't be read. */
public enum AccessMode {
    READ;

    /** The access modes of a key that names no others. */
    public static final EnumSet<AccessMode> DEFAULTS = EnumSet.of(READ);
}
