package unnamed;

/**
 * Maps a lens request to a stream of item results.
 */
public interface ItemMapper2 extends Transformer2<LensRequest, Observable3<ItemResult>> {
}
