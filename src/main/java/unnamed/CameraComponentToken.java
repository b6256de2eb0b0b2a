package unnamed;

/** Stands for one camera component with a custom carousel, registered in CameraComponentRegistry. */
public final class CameraComponentToken {
}
