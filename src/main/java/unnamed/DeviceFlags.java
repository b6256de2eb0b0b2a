package unnamed;

/**
 * Flags that the app component reads once per component. Each answers the value that the flag
 * environment sets under "DeviceFlags.name", or false.
 */
public final class DeviceFlags {
    public static final Provider5<DeviceFlags> INSTANCE = new MemoizingSupplier<DeviceFlags>(DeviceFlags::new);

    public final boolean secondaryFlag(FlagContext context) {
        return FlagEnvironment.get("DeviceFlags.secondaryFlag", false);
    }
}
