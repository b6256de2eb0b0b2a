/*
 * Pairs an int mode with a pinned flag and derives two tests from them; a static ConfigSource
 * holds the current instance.
 */
package unnamed;

public final class ModeFlags {
    public final int mode;
    public final boolean pinned;

    public ModeFlags(int mode, boolean pinned) {
        this.mode = mode;
        this.pinned = pinned;
    }

    @Deprecated
    public static ModeFlags getCurrent() {
        ConfigSource<ModeFlags> source = ModeFlags.instance;
        if (source == null) {
            return null;
        }
        // The source must be a ConfigHolder, or this cast fails.
        return ((ConfigHolder) source).value;
    }

    public final boolean isActive() {
        return this.pinned || this.mode == 4;
    }

    public final boolean isCompact() {
        // index 0, 1 or 2 means mode 1, 2 or 3; every other mode, including 0 and 4, is not
        // compact.
        int index = this.mode - 1;
        return index == 0 || index == 1 || index == 2;
    }

    public static ConfigSource<ModeFlags> instance;
}
