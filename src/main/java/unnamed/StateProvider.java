package unnamed;

/** Hands out the sink that takes a lens's remote-asset actions; AssetPipeline reads its source's through it. */
public interface StateProvider {
    Consumer4<RemoteAssetAction> getState();
}
