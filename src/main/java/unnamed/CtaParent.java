package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its call-to-action parts. */
public interface CtaParent {
}
