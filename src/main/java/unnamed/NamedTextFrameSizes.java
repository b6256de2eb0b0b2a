package unnamed;

/** Text frame sizes whose label is not empty (ModeMapper). */
public final class NamedTextFrameSizes {
    public final Size2 primary;
    public final String label;
    public final Size2 secondary;

    public NamedTextFrameSizes(Size2 primary, String label, Size2 secondary) {
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
    }
}
