package unnamed;

/**
 * The preview slot that the lens camera component's builder (CameraSessionState2.detector) hands on
 * to its camera view (CameraComponent2.previewRenderer); the lenses component fills it with
 * NoOpPreviewProvider. No caller asks it for anything yet.
 */
public interface Detector {
}
