package unnamed;

/**
 * A binding that CaptureFragment asks CameraAppComponent for (imageEffects()) and hands to
 * CaptureFragmentPeer's constructor; nothing calls a member of it.
 */
public interface ImageEffects {
}
