package unnamed;

/** The features that configuration keys are read for. */
public final class FeatureNames {
    /** The feature of the lens core's dynamic configuration keys. */
    public static final int ID = 0;

    private FeatureNames() {}
}
