package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its reply screen parts. */
public interface ReplyScreenParent {
}
