package unnamed;

/** Frame sizes given with a text label: the primary and the secondary size. */
public final class TextFrameSizes extends FrameSizes {
    public final Size2 primary;
    public final String label;
    public final Size2 secondary;

    public TextFrameSizes(Size2 primary, String label, Size2 secondary) {
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
    }
}
