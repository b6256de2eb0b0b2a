package unnamed;

/** A config source that reads two trees, the primary first. */
public final class DualTreeConfigSource {
    public final Tree primary;
    public final Tree secondary;

    public DualTreeConfigSource(Tree primary, Tree secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
