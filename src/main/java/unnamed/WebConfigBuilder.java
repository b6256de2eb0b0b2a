/*
 * Gathers a WebConfig's settings in public fields, with flags and colours boxed so that null marks
 * a setting as unset. Then build() checks the fourteen required ones and fills defaults for the
 * optional collections. It passes everything to AutoValue_WebConfig in a fixed order.
 */
package unnamed;

/**
 * Builds a WebConfig. Every flag, both colours and the user agent suffix must be set (defaultBuilder
 * sets them); the features come from {@code handlers} when it was started, and features, post
 * message configs and callback keys that were not given are empty.
 */
public final class WebConfigBuilder {
    public kfc<Class<?>, Feature> handlers;
    public kfe<Class<?>, Feature> features;
    public kfx<JsPayload> postMessageConfigs;
    public CallbackKeys callbackKeys;
    public WebImplementation webImplementationOverride;
    public String webLayerPersistenceId;
    public String userAgentSuffix;
    public Integer backgroundColorRes;
    public Integer backgroundColorInt;
    public Boolean retainsWebContent;
    public Boolean enableUseSetUserAgentApi;
    public Boolean handlesHttpErrors;
    public Boolean usesWebViewUserAgentBase;
    public Boolean backgroundColorSet;
    public Boolean optedOutOfPostMessageInstantChannels;
    public Boolean usesBackPressDispatcher;
    public Boolean webLayerNetworkRetryEnabled;
    public Boolean usesViewModelComponent;
    public Boolean allowsReplaceUrlFromWebView;
    public Boolean setsInitialUrlAtCommit;

    @SuppressWarnings("unchecked")
    public final WebConfig build() {
        // handlers wins over features: if both are set, features is ignored and handlers.b() is
        // used. With neither set, the features are kfe.EMPTY.
        kfe<Class<?>, Feature> builtFeatures =
            handlers != null ? handlers.b() : features != null ? features : (kfe) kfe.EMPTY;
        StringBuilder missing = new StringBuilder();
        // required and names are parallel arrays. They must keep the same order and length, or the
        // message names the wrong property.
        Object[] required = {retainsWebContent, enableUseSetUserAgentApi, handlesHttpErrors, userAgentSuffix,
            usesWebViewUserAgentBase, backgroundColorRes, optedOutOfPostMessageInstantChannels, usesBackPressDispatcher,
            webLayerNetworkRetryEnabled, usesViewModelComponent, allowsReplaceUrlFromWebView, setsInitialUrlAtCommit,
            backgroundColorInt, backgroundColorSet};
        String[] names = {"retainsWebContent", "enableUseSetUserAgentApi", "handlesHttpErrors", "userAgentSuffix",
            "usesWebViewUserAgentBase", "backgroundColorRes", "optedOutOfPostMessageInstantChannels",
            "usesBackPressDispatcher", "webLayerNetworkRetryEnabled", "usesViewModelComponent",
            "allowsReplaceUrlFromWebView", "setsInitialUrlAtCommit", "backgroundColorInt", "backgroundColorSet"};
        // Example: with userAgentSuffix and backgroundColorSet null, each name is added led by a
        // space, and the exception reads Missing required properties: userAgentSuffix
        // backgroundColorSet.
        for (int i = 0; i < required.length; i++) {
            if (required[i] == null) {
                missing.append(' ').append(names[i]);
            }
        }
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // webImplementationOverride and webLayerPersistenceId go through as they are, possibly
        // null. postMessageConfigs and callbackKeys fall back to an empty set and
        // CallbackKeys.EMPTY.
        return new AutoValue_WebConfig(builtFeatures,
            postMessageConfigs != null ? postMessageConfigs : kfx.p(java.util.Collections.emptySet()),
            retainsWebContent, enableUseSetUserAgentApi, handlesHttpErrors, webImplementationOverride, userAgentSuffix,
            usesWebViewUserAgentBase, backgroundColorRes, webLayerPersistenceId, optedOutOfPostMessageInstantChannels,
            usesBackPressDispatcher, webLayerNetworkRetryEnabled, usesViewModelComponent, allowsReplaceUrlFromWebView,
            setsInitialUrlAtCommit, callbackKeys != null ? callbackKeys : CallbackKeys.EMPTY, backgroundColorInt,
            backgroundColorSet);
    }
}
