package unnamed;

/** The resource key under which an asset request is loaded (ResultMapper6); two keys are equal when their requests are. */
public final class AssetRequestModule extends ModuleFactories {
    public final AssetRequest request;

    public AssetRequestModule(AssetRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AssetRequestModule && ObjectsUtil.equal(this.request, ((AssetRequestModule) other).request));
    }

    @Override
    public final int hashCode() {
        return this.request != null ? this.request.hashCode() : 0;
    }
}
