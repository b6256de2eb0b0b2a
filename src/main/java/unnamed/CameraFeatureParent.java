package unnamed;

/**
 * The lens camera component (CameraComponent2) as a camera feature's parent (its header's CameraFeature,
 * which is not the capture modes' CameraFeature enum).
 */
public interface CameraFeatureParent {
}
