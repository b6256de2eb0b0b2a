package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its context menu. */
public interface ContextMenuParent {
}
