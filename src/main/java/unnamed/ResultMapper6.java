/*
 * Maps an AssetRequest to an assetLoader request. The request is wrapped in an AssetRequestModule
 * and turned into a factory with DefaultScale.INSTANCE.
 */
package unnamed;

public final class ResultMapper6<T, R> implements sio {
    public final StaticAssetResolver resolver;

    public ResultMapper6(StaticAssetResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final Object a(Object input) {
        AssetRequestModule module = new AssetRequestModule(((AssetRequest)input));
        return this.resolver.assetLoader.createRequest(ModuleFactories.createFactory(module, DefaultScale.INSTANCE));
    }
}
