package unnamed;

/** The category a lens is filed under; the lens lists build theirs with the default one. */
public final class LensCategory {
    public static final LensCategory DEFAULT_CATEGORY = new LensCategory();

    private LensCategory() {
    }
}
