/*
 * Resolves resource requests for assets bundled in the Android app. createRequest defers the
 * lookup to an AssetLookupCallable and runs it on the scheduler taken from the component registry.
 * createHandle turns a BundledAsset into a file URI under the app's asset folder. createStream
 * reuses createRequest with default settings and flattens its result into stream events.
 */
package unnamed;

import android.content.Context;

public final class AssetUriResolver implements ResultProvider2 {
    public final Context context;
    public final ComponentRegistry cacheConfig;

    public AssetUriResolver(Context context, ComponentRegistry cacheConfig) {
        this.context = context;
        this.cacheConfig = cacheConfig;
    }

    @Override // unnamed.ResultProvider2
    public final Optional2<ContentResult> createRequest(ResourceRequest resourceRequest) {
        return Optional2.fromCallable(new AssetLookupCallable<>(this, resourceRequest)).subscribeOn(this.cacheConfig.getScheduler());
    }

    @Override // unnamed.ResultProvider2
    public final ContentUri createHandle(ModuleFactories checkUtils) {
        ContentUri content;
        if (checkUtils instanceof BundledAsset) {
            String uri = "file:///android_asset/" + StringUtils2.removePrefix("looksery/" + ((BundledAsset) checkUtils).path, "/");
            if (!UriSchemes.hasScheme(uri, "file")) {
                throw new IllegalArgumentException("Cannot create Uri.Local.File from [" + uri
                        + "] without a file protocol");
            }
            content = new FileUri(uri);
        } else {
            // Any handle other than a BundledAsset gets the shared EmptyMarker9 instead of a URI.
            content = EmptyMarker9.INSTANCE;
        }
        return content;
    }

    @Override // unnamed.ResultProvider2
    public final Observable3<StreamEvent> createStream(ModuleFactories checkUtils) {
        // A failed lookup becomes the SingletonHolder4.INSTANCE item instead of reaching
        // subscribers as an error.
        return createRequest(new ResourceRequest(checkUtils, DefaultScale.INSTANCE, false, null)).toObservable().concatMap(DefaultValueResolver.BYTE_2D).onErrorReturn(SingletonHolder4.INSTANCE);
    }
}
