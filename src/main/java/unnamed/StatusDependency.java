package unnamed;

/**
 * An asset that a lens needs before it can load (CurrentApiInfo makes one from each selected entry):
 * its id asks the content providers for the asset's stream, and its hash goes into the lens status
 * cache key, so equal assets give equal keys.
 */
public final class StatusDependency extends ModuleFactories implements Hashable {
    public final ActionId assetId;

    public StatusDependency(ActionId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof StatusDependency && ObjectsUtil.equal(this.assetId, ((StatusDependency) other).assetId));
    }

    @Override
    public final int hashCode() {
        return this.assetId != null ? this.assetId.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Dependency(assetId=" + this.assetId + ")";
    }
}
