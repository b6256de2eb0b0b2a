/*
 * Carries a WebConfig across a Parcel. writeToParcel writes the nineteen values in the
 * constructor's order, and CREATOR reads them back in that same order, so adding, removing or
 * moving a field means changing both sides together. Collections travel as plain LinkedHashMap and
 * ArrayList copies, booleans as the ints 1 and 0, and the implementation override as its enum
 * name. The callback keys travel as a map from each class to a list of classes, which the reader
 * turns back into CallbackKeys.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The WebConfig that WebConfigBuilder builds. It goes into fragment arguments whole: the features
 * and post message configs are written as they are, so they must be parcelable or serializable.
 */
final class AutoValue_WebConfig extends WebConfig {
    /**
     * Android looks this field up by its name, CREATOR, to rebuild the object from a parcel;
     * unparcelling the class fails without it.
     */
    public static final Parcelable.Creator<AutoValue_WebConfig> CREATOR =
        new Parcelable.Creator<AutoValue_WebConfig>() {
            @Override
            @SuppressWarnings("unchecked")
            public AutoValue_WebConfig createFromParcel(Parcel in) {
                // Passed to readMap and readList so they can load the app's classes for the keys
                // and values they unmarshal.
                ClassLoader loader = AutoValue_WebConfig.class.getClassLoader();
                Map<Class<?>, Feature> features = new LinkedHashMap<>();
                in.readMap(features, loader);
                List<JsPayload> payloads = new ArrayList<>();
                in.readList(payloads, loader);
                // Booleans are written as 1 or 0; any non-zero int reads back as true.
                boolean retainsWebContent = in.readInt() != 0;
                boolean enableUseSetUserAgentApi = in.readInt() != 0;
                boolean handlesHttpErrors = in.readInt() != 0;
                // Read as the enum's name: null stays null, and a name that no WebImplementation
                // constant has makes valueOf throw IllegalArgumentException.
                String implementation = in.readString();
                String userAgentSuffix = in.readString();
                boolean usesWebViewUserAgentBase = in.readInt() != 0;
                int backgroundColorRes = in.readInt();
                String webLayerPersistenceId = in.readString();
                boolean optedOut = in.readInt() != 0;
                boolean usesBackPressDispatcher = in.readInt() != 0;
                boolean networkRetryEnabled = in.readInt() != 0;
                boolean usesViewModelComponent = in.readInt() != 0;
                boolean allowsReplaceUrl = in.readInt() != 0;
                boolean setsInitialUrlAtCommit = in.readInt() != 0;
                // The callback keys arrive as the map that writeToParcel built, class to list of
                // classes, and are rebuilt entry by entry into CallbackKeys.
                Map<Class<?>, List<Class<?>>> callbacks = new LinkedHashMap<>();
                in.readMap(callbacks, loader);
                kfc<Class<?>, kfx<Class<?>>> keys = kfe.f();
                for (Map.Entry<Class<?>, List<Class<?>>> entry : callbacks.entrySet()) {
                    keys.e(entry.getKey(), kfx.p(entry.getValue()));
                }
                // Read last because writeToParcel writes them after the callback map; reading any
                // one value out of order shifts every later value.
                int backgroundColorInt = in.readInt();
                boolean backgroundColorSet = in.readInt() != 0;
                return new AutoValue_WebConfig(kfe.h(features), kfx.p(payloads), retainsWebContent,
                    enableUseSetUserAgentApi, handlesHttpErrors,
                    implementation == null ? null : WebImplementation.valueOf(implementation), userAgentSuffix,
                    usesWebViewUserAgentBase, backgroundColorRes, webLayerPersistenceId, optedOut,
                    usesBackPressDispatcher, networkRetryEnabled, usesViewModelComponent, allowsReplaceUrl,
                    setsInitialUrlAtCommit, new CallbackKeys(keys.b()), backgroundColorInt, backgroundColorSet);
            }

            @Override
            public AutoValue_WebConfig[] newArray(int size) {
                return new AutoValue_WebConfig[size];
            }
        };

    AutoValue_WebConfig(kfe<Class<?>, Feature> features, kfx<JsPayload> postMessageConfigs,
            boolean retainsWebContent, boolean enableUseSetUserAgentApi, boolean handlesHttpErrors,
            WebImplementation webImplementationOverride, String userAgentSuffix, boolean usesWebViewUserAgentBase,
            int backgroundColorRes, String webLayerPersistenceId, boolean optedOutOfPostMessageInstantChannels,
            boolean usesBackPressDispatcher, boolean webLayerNetworkRetryEnabled, boolean usesViewModelComponent,
            boolean allowsReplaceUrlFromWebView, boolean setsInitialUrlAtCommit, CallbackKeys callbackKeys,
            int backgroundColorInt, boolean backgroundColorSet) {
        super(features, postMessageConfigs, retainsWebContent, enableUseSetUserAgentApi, handlesHttpErrors,
            webImplementationOverride, userAgentSuffix, usesWebViewUserAgentBase, backgroundColorRes,
            webLayerPersistenceId, optedOutOfPostMessageInstantChannels, usesBackPressDispatcher,
            webLayerNetworkRetryEnabled, usesViewModelComponent, allowsReplaceUrlFromWebView, setsInitialUrlAtCommit,
            callbackKeys, backgroundColorInt, backgroundColorSet);
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are declared as being in the parcel.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void writeToParcel(Parcel dest, int flags) {
        // Copied into a LinkedHashMap, which keeps the source's iteration order, so the reader's
        // LinkedHashMap gets the entries in the same order.
        dest.writeMap(new LinkedHashMap<>((Map<Class<?>, Feature>) features));
        dest.writeList(new ArrayList<>((kfx<JsPayload>) postMessageConfigs));
        dest.writeInt(retainsWebContent ? 1 : 0);
        dest.writeInt(enableUseSetUserAgentApi ? 1 : 0);
        dest.writeInt(handlesHttpErrors ? 1 : 0);
        // Written by name so that the reader can map it back with valueOf; null is written as a
        // null string.
        dest.writeString(webImplementationOverride == null ? null : webImplementationOverride.name());
        dest.writeString(userAgentSuffix);
        dest.writeInt(usesWebViewUserAgentBase ? 1 : 0);
        dest.writeInt(backgroundColorRes);
        dest.writeString(webLayerPersistenceId);
        dest.writeInt(optedOutOfPostMessageInstantChannels ? 1 : 0);
        dest.writeInt(usesBackPressDispatcher ? 1 : 0);
        dest.writeInt(webLayerNetworkRetryEnabled ? 1 : 0);
        dest.writeInt(usesViewModelComponent ? 1 : 0);
        dest.writeInt(allowsReplaceUrlFromWebView ? 1 : 0);
        dest.writeInt(setsInitialUrlAtCommit ? 1 : 0);
        // Each value list is copied into an ArrayList so that the whole map goes out through one
        // writeMap call, as the reader expects.
        Map<Class<?>, List<Class<?>>> callbacks = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, kfx<Class<?>>> entry : callbackKeys.keys.entrySet()) {
            callbacks.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        dest.writeMap(callbacks);
        dest.writeInt(backgroundColorInt);
        dest.writeInt(backgroundColorSet ? 1 : 0);
    }
}
