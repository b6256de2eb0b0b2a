package unnamed;

/**
 * The parent that a child component is built on and reads its bindings from (the session
 * component for ConnectivityComponent, the camera component for the loading overlay).
 */
public interface ComponentDependencies {
}
