/*
 * Parcelable record stored in the coordinator fragment's arguments under web-coordinator-info; it
 * holds an id, the WebConfig and the coordinator params. At construction it filters the config's
 * feature classes with FeatureFilter into featureTypes. getFeatureTypes and getPostMessageConfigs
 * then combine the config's own values with those of each kept feature, looked up through
 * FeatureClassMapper. fromFragment reads the record back from the nearest coordinator fragment.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;
import java.util.stream.Collectors;

public final class WebCoordinatorInfo implements Parcelable, WebCoordinatorState {
    public static final Parcelable.Creator<WebCoordinatorInfo> CREATOR =
            (Parcelable.Creator<WebCoordinatorInfo>) (Parcelable.Creator) new ParcelCreatorFactory((boolean[][]) null);

    public final WebConfig config;
    public final kfx<Class<?>> featureTypes;
    private final long id;
    private final WebCoordinatorParams params;

    public WebCoordinatorInfo(long id, WebConfig config, WebCoordinatorParams params) {
        this.id = id;
        this.config = config;
        this.params = params;
        // The filter runs once, here; both getters stream over this stored result rather than the
        // full feature map.
        this.featureTypes = kfx.p((Set) config.features.m_2().stream().filter(new FeatureFilter(config, params)).collect(Collectors.toCollection(CollectionSupplier.FLOAT_2D)));
    }

    public static WebCoordinatorInfo fromFragment(es fragment) {
        Bundle arguments = FragmentLookup.requireCoordinatorFragment(fragment).m;
        Checks.checkNotNull(arguments);
        WebCoordinatorInfo info = (WebCoordinatorInfo) arguments.getParcelable("web-coordinator-info");
        Checks.checkNotNull(info);
        return info;
    }

    @Override
    public final WebConfig getConfig() {
        return this.config;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final <T> kfx<Class<? extends T>> getFeatureTypes(Class type) {
        // The config's callback key for the type comes first, then each kept feature's flags for
        // that type, in featureTypes order.
        kfv builder = kfx.h();
        builder.i(this.config.callbackKeys.getKey(type));
        this.featureTypes.stream().map(new FeatureClassMapper(this, null)).forEach(new FeatureConsumer(builder, type));
        return builder.g();
    }

    @Override
    public final kfx<JsPayload> getPostMessageConfigs() {
        kfv builder = kfx.h();
        // Config-level payloads come first, then each kept feature's payloads, in featureTypes
        // order.
        builder.i(this.config.postMessageConfigs);
        this.featureTypes.stream().map(new FeatureClassMapper(this)).forEach(new ConfigConsumer(builder));
        return builder.g();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final WebImplementation getImplementation() {
        return this.params.implementation;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as id, config, params; reading must follow the same order for the Parcel to
        // decode.
        parcel.writeLong(this.id);
        parcel.writeParcelable(this.config, flags);
        parcel.writeParcelable(this.params, flags);
    }
}
