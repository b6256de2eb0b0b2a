/*
 * Wraps a ClickTransformer source, reuses its state stream and exposes a shared item stream that
 * CombinedLoader builds on demand. A static helper maps asset types to static asset bases.
 */
package unnamed;

public final class AssetPipeline implements ClickTransformer {
    public final ClickTransformer source;
    public final TagListSource options;
    public final Scheduler scheduler;
    public final StaticAssetResolver config;
    public final Consumer4<RemoteAssetAction> stateStream;
    public final Observable3<AssetResult> items;

    public AssetPipeline(ClickTransformer source, TagListSource options, Scheduler scheduler, StaticAssetResolver config) {
        this.source = source;
        this.options = options;
        this.scheduler = scheduler;
        this.config = config;
        // The source must also implement StateProvider, otherwise this cast throws
        // ClassCastException during construction.
        this.stateStream = ((StateProvider) source).getState();
        // Assigned last, so CombinedLoader receives this with all other fields already set.
        this.items = Observable3.defer(new CombinedLoader(this)).share();
    }

    public static final StaticBase mapAssetType(AssetType type) {
        StaticBase assetMapping;
        // The switch matches on ordinal, so reordering the AssetType constants changes the
        // mapping, and any type whose ordinal is not 2 or 5 throws.
        switch (type.ordinal()) {
            case 2:
                assetMapping = StaticDefaultInstance.INSTANCE;
                break;
            case 5:
                assetMapping = DeviceDependentStatic.INSTANCE;
                break;
            default:
                throw new IllegalStateException("Unsupported asset type " + type);
        }

        return assetMapping;
    }

    @Override
    public final Observable3<AssetResult> getItems() {
        return this.items;
    }

    @Override
    public final Consumer4<RemoteAssetAction> getState() {
        return this.stateStream;
    }
}
