package unnamed;

/**
 * The lens camera component (CameraComponent2) as the parent of the components its builders build:
 * the upcoming message (ComponentFactory4), the favorite badge (ComponentBuilder10) and
 * ComponentBuilder7's scoped component take it by this type.
 */
public interface ParentComponent {
}
