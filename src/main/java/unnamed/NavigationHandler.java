package unnamed;

/**
 * Handles a navigation of the result panel's web view: the panel action to send for it, or null
 * when the navigation sends none.
 */
public interface NavigationHandler {
    PanelActionSender handleNavigation(NavigationProto navigation);
}
