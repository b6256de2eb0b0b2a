package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its text input component (LazyPresenterHolder). */
public interface CameraDeps {
}
