package unnamed;

public final class FeatureFlags {

    /**
     * Shared constants, one fixed off and one fixed on.
     */
    public static final Flag3 DISABLED = new Flag3(false);
    public static final Flag3 ENABLED = new Flag3(true);

    public boolean required;
    public boolean webViewSupported;
    public boolean webLayerSupported;
}
