package unnamed;

/**
 * The lens camera component (CameraComponent2) as the parent of the components it builds: the
 * debug overlay's builder (ViewStubComponentBuilder) and the favorite badge's take it by this type.
 */
public interface ComponentScope {
}
