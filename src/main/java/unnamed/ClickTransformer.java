package unnamed;

/** A lens session's remote-asset pipeline: the results it loads, and the sink that takes the lens's asset requests. */
public interface ClickTransformer extends StateProvider {
    Observable3<AssetResult> getItems();

    Consumer4<RemoteAssetAction> getState();
}
