package unnamed;

/** The features that configuration keys are read for. */
public final class FeatureNames {
    /** The feature of the lens core's dynamic configuration keys. */
    public static final int ID = 0;

    private FeatureNames() {}

    /** The name of the feature, for messages: ID is "ID"; any other is UNKNOWN. */
    public static String nameOf(int feature) {
        return feature == ID ? "ID" : "UNKNOWN";
    }
}
