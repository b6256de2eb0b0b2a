package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its flash controls. */
public interface FlashParent {
}
