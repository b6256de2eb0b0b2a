package unnamed;

/** The lens camera component (CameraComponent2) as the parent of its info card button (ComponentBuilder11). */
public interface ComponentConfig {
}
