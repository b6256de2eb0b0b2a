package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its mode parts. */
public interface ModeParent {
}
