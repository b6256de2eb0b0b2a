package unnamed;

/**
 * Maps a lens request to a stream of its loading status.
 */
public interface ItemMapper2 extends Transformer2<LensRequest, Observable3<TaskState>> {
}
