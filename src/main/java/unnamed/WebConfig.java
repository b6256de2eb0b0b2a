/*
 * Value object holding web coordinator settings: a map from feature classes to Feature objects,
 * post-message payloads, user-agent options, background colour choices and behaviour flags.
 * defaultBuilder() returns a WebConfigBuilder prefilled with defaults. The all-fields constructor
 * rejects null for four reference fields. getFeature resolves a Feature by class for
 * WebCoordinatorInfo and its stream helpers. equals, hashCode and toString each cover all nineteen
 * fields, and treat webImplementationOverride and webLayerPersistenceId as nullable.
 */
package unnamed;

import android.os.Parcelable;

public abstract class WebConfig implements Parcelable {
    /**
     * Keyed by feature Class. getFeature reads it directly and, when the key is missing, scans its
     * d_3() collection.
     */
    public kfe features;
    public boolean allowsReplaceUrlFromWebView;
    public int backgroundColorRes;
    /**
     * Only meaningful when backgroundColorSet is true; getBackgroundColor returns null otherwise,
     * so a set colour of 0 stays distinct from no colour at all.
     */
    public int backgroundColorInt;
    /**
     * Non-null after the all-fields constructor; WebCoordinatorInfo.getFeatureTypes starts its
     * result with this object's key for the requested class.
     */
    public CallbackKeys callbackKeys;
    public boolean backgroundColorSet;
    /**
     * Config-level payloads; WebCoordinatorInfo.getPostMessageConfigs puts them ahead of the
     * payloads from each kept feature.
     */
    public kfx postMessageConfigs;
    public boolean enableUseSetUserAgentApi;
    public boolean handlesHttpErrors;
    public boolean optedOutOfPostMessageInstantChannels;
    public boolean retainsWebContent;
    public boolean setsInitialUrlAtCommit;
    /**
     * Non-null after the all-fields constructor, and defaultBuilder starts it empty; equals and
     * hashCode call methods on it directly.
     */
    public String userAgentSuffix;
    /**
     * May be null; equals, hashCode and toString each handle null explicitly.
     */
    public String webLayerPersistenceId;
    public boolean usesBackPressDispatcher;
    public boolean usesViewModelComponent;
    /**
     * May be null; equals compares it null-aware and hashCode counts null as 0.
     */
    public WebImplementation webImplementationOverride;
    public boolean webLayerNetworkRetryEnabled;
    public boolean usesWebViewUserAgentBase;

    /**
     * Leaves every field at its Java default, with null references, false flags and zero ints;
     * none of the other constructor's null checks run here.
     */
    public WebConfig() {
    }

    public WebConfig(
            kfe<Class<?>, Feature> features,
            kfx<JsPayload> postMessageConfigs,
            boolean retainsWebContent,
            boolean enableUseSetUserAgentApi,
            boolean handlesHttpErrors,
            WebImplementation webImplementationOverride,
            String userAgentSuffix,
            boolean usesWebViewUserAgentBase,
            int backgroundColorRes,
            String webLayerPersistenceId,
            boolean optedOutOfPostMessageInstantChannels,
            boolean usesBackPressDispatcher,
            boolean webLayerNetworkRetryEnabled,
            boolean usesViewModelComponent,
            boolean allowsReplaceUrlFromWebView,
            boolean setsInitialUrlAtCommit,
            CallbackKeys callbackKeys,
            int backgroundColorInt,
            boolean backgroundColorSet) {
        // Null checks run in order for features, postMessageConfigs, userAgentSuffix and
        // callbackKeys, and each throws a NullPointerException naming its field.
        // webImplementationOverride and webLayerPersistenceId accept null.
        if (features == null) {
            throw new NullPointerException("Null features");
        } else {
            this.features = features;
            if (postMessageConfigs == null) {
                throw new NullPointerException("Null postMessageConfigs");
            } else {
                this.postMessageConfigs = postMessageConfigs;
                this.retainsWebContent = retainsWebContent;
                this.enableUseSetUserAgentApi = enableUseSetUserAgentApi;
                this.handlesHttpErrors = handlesHttpErrors;
                this.webImplementationOverride = webImplementationOverride;
                if (userAgentSuffix == null) {
                    throw new NullPointerException("Null userAgentSuffix");
                } else {
                    this.userAgentSuffix = userAgentSuffix;
                    this.usesWebViewUserAgentBase = usesWebViewUserAgentBase;
                    this.backgroundColorRes = backgroundColorRes;
                    this.webLayerPersistenceId = webLayerPersistenceId;
                    this.optedOutOfPostMessageInstantChannels = optedOutOfPostMessageInstantChannels;
                    this.usesBackPressDispatcher = usesBackPressDispatcher;
                    this.webLayerNetworkRetryEnabled = webLayerNetworkRetryEnabled;
                    this.usesViewModelComponent = usesViewModelComponent;
                    this.allowsReplaceUrlFromWebView = allowsReplaceUrlFromWebView;
                    this.setsInitialUrlAtCommit = setsInitialUrlAtCommit;
                    if (callbackKeys == null) {
                        throw new NullPointerException("Null callbackKeys");
                    } else {
                        this.callbackKeys = callbackKeys;
                        this.backgroundColorInt = backgroundColorInt;
                        this.backgroundColorSet = backgroundColorSet;
                    }
                }
            }
        }
    }

    /**
     * Prefills every boolean with false, both colour ints with 0 and the user-agent suffix with an
     * empty string. features, postMessageConfigs, callbackKeys, webImplementationOverride and
     * webLayerPersistenceId are not set here.
     */
    public static WebConfigBuilder defaultBuilder() {
        WebConfigBuilder builder = new WebConfigBuilder();
        Integer zero = 0;
        Boolean no = false;
        builder.retainsWebContent = no;
        builder.enableUseSetUserAgentApi = no;
        builder.handlesHttpErrors = no;
        builder.userAgentSuffix = "";
        builder.usesWebViewUserAgentBase = no;
        builder.backgroundColorRes = zero;
        builder.backgroundColorInt = zero;
        builder.backgroundColorSet = no;
        builder.optedOutOfPostMessageInstantChannels = no;
        builder.usesBackPressDispatcher = no;
        builder.webLayerNetworkRetryEnabled = no;
        builder.usesViewModelComponent = no;
        builder.allowsReplaceUrlFromWebView = no;
        builder.setsInitialUrlAtCommit = no;
        return builder;
    }

    /**
     * Example: set=false with int=5 gives null, while set=true with int=0 gives 0.
     */
    public final Integer getBackgroundColor() {
        return this.backgroundColorSet ? this.backgroundColorInt : null;
    }

    /**
     * An exact key match wins. Otherwise the first registered feature that is an instance of the
     * type is taken, so a feature stored under its own subclass still answers a lookup for its
     * supertype; when several match, the stream order of d_3() decides.
     */
    public final <T extends Feature> T getFeature(Class<T> type) {
        Feature feature = (Feature) this.features.get(type);
        if (feature == null) {
            // Fall back to any registered feature that is an instance of the requested type.
            feature = (Feature) this.features.d_3().stream().filter(type::isInstance).findFirst().orElse(null);
        }

        // The not-found result goes to kbg.l with the requested type in the message, and then to
        // Checks.checkNotNull, before the unchecked cast to T.
        kbg.l(feature != null, "Feature with type %s does not exist.", type);
        Checks.checkNotNull(feature);
        return (T) feature;
    }

    /**
     * features is compared through Objects2.equal, the two nullable fields through explicit null
     * checks, and the other reference fields through equals, which assumes they are non-null as
     * the all-fields constructor ensures.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof WebConfig)) {
            return false;
        } else {
            WebConfig other = (WebConfig) o;
            if (Objects2.equal(this.features, other.features)
                    && this.postMessageConfigs.equals(other.postMessageConfigs)
                    && this.retainsWebContent == other.retainsWebContent
                    && this.enableUseSetUserAgentApi == other.enableUseSetUserAgentApi
                    && this.handlesHttpErrors == other.handlesHttpErrors) {
                // Two nulls match; a null and a value do not.
                WebImplementation implementation = this.webImplementationOverride;
                if (implementation == null) {
                    if (other.webImplementationOverride != null) {
                        return false;
                    }
                } else if (!implementation.equals(other.webImplementationOverride)) {
                    return false;
                }

                if (this.userAgentSuffix.equals(other.userAgentSuffix)
                        && this.usesWebViewUserAgentBase == other.usesWebViewUserAgentBase
                        && this.backgroundColorRes == other.backgroundColorRes) {
                    String persistenceId = this.webLayerPersistenceId;
                    if (persistenceId == null) {
                        if (other.webLayerPersistenceId != null) {
                            return false;
                        }
                    } else if (!persistenceId.equals(other.webLayerPersistenceId)) {
                        return false;
                    }

                    // The remaining flags, callbackKeys and both colour values must all match; the
                    // first mismatch decides false.
                    if (this.optedOutOfPostMessageInstantChannels == other.optedOutOfPostMessageInstantChannels
                            && this.usesBackPressDispatcher == other.usesBackPressDispatcher
                            && this.webLayerNetworkRetryEnabled == other.webLayerNetworkRetryEnabled
                            && this.usesViewModelComponent == other.usesViewModelComponent
                            && this.allowsReplaceUrlFromWebView == other.allowsReplaceUrlFromWebView
                            && this.setsInitialUrlAtCommit == other.setsInitialUrlAtCommit
                            && this.callbackKeys.equals(other.callbackKeys)
                            && this.backgroundColorInt == other.backgroundColorInt
                            && this.backgroundColorSet == other.backgroundColorSet) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each field, in the same order as equals, is XORed into the running value, which is then
        // multiplied by 1000003. Booleans add 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses. For example, a features hash h gives (h ^ 1000003) * 1000003
        // before postMessageConfigs is mixed in. Int overflow wraps silently. Because the same
        // fields feed equals, equal configs hash equally.
        int hash = (((((this.features.hashCode() ^ 1000003) * 1000003 ^ this.postMessageConfigs.hashCode()) * 1000003
                ^ (this.retainsWebContent ? 1231 : 1237)) * 1000003
                ^ (this.enableUseSetUserAgentApi ? 1231 : 1237)) * 1000003
                ^ (this.handlesHttpErrors ? 1231 : 1237)) * 1000003;
        WebImplementation implementation = this.webImplementationOverride;
        // A null override adds 0, so a null override and an override whose hash is 0 mix in the
        // same way.
        hash = ((((hash ^ (implementation == null ? 0 : implementation.hashCode())) * 1000003
                ^ this.userAgentSuffix.hashCode()) * 1000003
                ^ (this.usesWebViewUserAgentBase ? 1231 : 1237)) * 1000003
                ^ this.backgroundColorRes) * 1000003;
        String persistenceId = this.webLayerPersistenceId;
        // A null persistence id likewise adds 0 before the remaining flags, callbackKeys and
        // colour values are folded in.
        return (((((((((hash ^ (persistenceId != null ? persistenceId.hashCode() : 0)) * 1000003
                ^ (this.optedOutOfPostMessageInstantChannels ? 1231 : 1237)) * 1000003
                ^ (this.usesBackPressDispatcher ? 1231 : 1237)) * 1000003
                ^ (this.webLayerNetworkRetryEnabled ? 1231 : 1237)) * 1000003
                ^ (this.usesViewModelComponent ? 1231 : 1237)) * 1000003
                ^ (this.allowsReplaceUrlFromWebView ? 1231 : 1237)) * 1000003
                ^ (this.setsInitialUrlAtCommit ? 1231 : 1237)) * 1000003
                ^ this.callbackKeys.hashCode()) * 1000003
                ^ this.backgroundColorInt) * 1000003
                ^ (this.backgroundColorSet ? 1231 : 1237);
    }

    /**
     * Labels for three flags and the set-colour flag use an is prefix
     * (isOptedOutOfPostMessageInstantChannels, isWebLayerNetworkRetryEnabled,
     * isBackgroundColorSet) that differs from the field names, which matters when searching logs.
     */
    @Override
    public final String toString() {
        String featuresText = String.valueOf(this.features);
        String postMessageConfigsText = String.valueOf(this.postMessageConfigs);
        boolean retainsWebContent = this.retainsWebContent;
        boolean enableUseSetUserAgentApi = this.enableUseSetUserAgentApi;
        boolean handlesHttpErrors = this.handlesHttpErrors;
        String implementationText = String.valueOf(this.webImplementationOverride);
        String userAgentSuffix = this.userAgentSuffix;
        boolean usesWebViewUserAgentBase = this.usesWebViewUserAgentBase;
        int backgroundColorRes = this.backgroundColorRes;
        String persistenceId = this.webLayerPersistenceId;
        boolean optedOut = this.optedOutOfPostMessageInstantChannels;
        boolean usesBackPressDispatcher = this.usesBackPressDispatcher;
        boolean networkRetryEnabled = this.webLayerNetworkRetryEnabled;
        boolean usesViewModelComponent = this.usesViewModelComponent;
        boolean allowsReplaceUrl = this.allowsReplaceUrlFromWebView;
        boolean setsInitialUrlAtCommit = this.setsInitialUrlAtCommit;
        String callbackKeysText = String.valueOf(this.callbackKeys);
        int backgroundColorInt = this.backgroundColorInt;
        boolean backgroundColorSet = this.backgroundColorSet;
        // Capacity is a fixed 541 plus the lengths of the six text values. It is only a starting
        // size, so an underestimate just grows the buffer. String.valueOf turns a null persistence
        // id into the text null, which counts as 4 here and is what the append writes.
        StringBuilder builder = new StringBuilder((String.valueOf(featuresText).length() + 541)
                + String.valueOf(postMessageConfigsText).length()
                + String.valueOf(implementationText).length()
                + userAgentSuffix.length()
                + String.valueOf(persistenceId).length()
                + String.valueOf(callbackKeysText).length());
        builder.append("WebConfig{features=")
                .append(featuresText)
                .append(", postMessageConfigs=")
                .append(postMessageConfigsText)
                .append(", retainsWebContent=");
        builder.append(retainsWebContent)
                .append(", enableUseSetUserAgentApi=");
        builder.append(enableUseSetUserAgentApi)
                .append(", handlesHttpErrors=");
        builder.append(handlesHttpErrors)
                .append(", webImplementationOverride=")
                .append(implementationText)
                .append(", userAgentSuffix=")
                .append(userAgentSuffix)
                .append(", usesWebViewUserAgentBase=");
        builder.append(usesWebViewUserAgentBase)
                .append(", backgroundColorRes=");
        builder.append(backgroundColorRes)
                .append(", webLayerPersistenceId=")
                .append(persistenceId)
                .append(", isOptedOutOfPostMessageInstantChannels=");
        builder.append(optedOut)
                .append(", usesBackPressDispatcher=");
        builder.append(usesBackPressDispatcher)
                .append(", isWebLayerNetworkRetryEnabled=");
        builder.append(networkRetryEnabled)
                .append(", usesViewModelComponent=");
        builder.append(usesViewModelComponent)
                .append(", allowsReplaceUrlFromWebView=");
        builder.append(allowsReplaceUrl)
                .append(", setsInitialUrlAtCommit=");
        builder.append(setsInitialUrlAtCommit)
                .append(", callbackKeys=")
                .append(callbackKeysText)
                .append(", backgroundColorInt=");
        builder.append(backgroundColorInt)
                .append(", isBackgroundColorSet=");
        builder.append(backgroundColorSet).append("}");
        return builder.toString();
    }
}
