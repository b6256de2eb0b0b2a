package unnamed;

/** Resolves the uri of a remote asset into the local resource that holds it (ResolvedAssetRelay). */
public interface AssetResolver extends Repository {
    Observable3<Response2> resolve(RequestSource uri);
}
