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
    /** The payloads that the feature posts to the page; none unless the feature gives some. */
    public kfx<JsPayload> postMessageConfigs = kip.a;
    /** The feature types whose callbacks the feature takes, by callback type; none unless it gives some. */
    public CallbackKeys callbackKeys = CallbackKeys.EMPTY;

    /** The feature types whose callbacks of the given type the feature takes. */
    public final kfx<Class<?>> getFeatureFlags(Class<?> type) {
        return callbackKeys.getKey(type);
    }
}
