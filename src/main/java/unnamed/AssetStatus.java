package unnamed;

/**
 * What became of a remote asset that a lens asked for, as the asset provider reports it among the
 * lens events: ProcessedAsset once it is loaded.
 */
public abstract class AssetStatus extends LensEvent {
}
