package unnamed;

/**
 * What FrameHolder is bound as: a holder of the camera's feature filter. (The tree's Frame is the lens
 * processor's frame class, another thing under the name that FrameHolder's line gave it.)
 */
public interface CameraFrameFilter {
}
