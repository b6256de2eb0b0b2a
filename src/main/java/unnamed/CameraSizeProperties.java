package unnamed;

/** The primary and fallback sizes of a DualSource, as ModeMapper hands them on. */
public final class CameraSizeProperties {
    public final Size2 primary;
    public final Size2 fallback;

    public CameraSizeProperties(Size2 primary, Size2 fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }
}
