/*
 * Maps asset states to streams through a RemoteAssetRepository. Kind 0 handles any AssetState.
 * Kind 1 expects a LoadedState and fetches its asset, applying it to repository snapshots filtered
 * for that same state.
 */
package unnamed;

public final class ResponseMapper<T, R> implements sio {
    public final RemoteAssetRepository repository;
    // 0 maps an asset state, any other value maps a loaded state
    private int kind;

    public ResponseMapper(RemoteAssetRepository repository) {
        this.repository = repository;
    }

    /**
     * Passing any marker, null included, sets kind to 1, the loaded-state mapping.
     */
    public ResponseMapper(RemoteAssetRepository repository, byte[] marker) {
        this.kind = 1;
        this.repository = repository;
    }

    @Override
    public final Object a(Object o) {
        switch (this.kind) {
            case 0: {
                AssetState state = (AssetState) o;
                // ClearedState is tested first, then LoadedState. Any other state, null included,
                // gets DefaultStreams.FALLBACK.
                return state instanceof ClearedState ? Observable3.just(ClearedResult.INSTANCE)
                        : state instanceof LoadedState
                                ? RemoteAssetRepository.fetchAsset(this.repository, ((LoadedState) state).value)
                                        .map(new TypedMapper2<>((char[][][]) null))
                                : DefaultStreams.FALLBACK;
            }
            default: {
                LoadedState it = (LoadedState) o;
                Observable3 loadedAssets = RemoteAssetRepository.fetchAsset(this.repository, it.value);
                // The filter built from it keeps only snapshots that StateFilter accepts for this
                // loaded state.
                return loadedAssets.ap(this.repository.snapshots.filter(new StateFilter<>(it)));
            }
        }
    }
}
