package unnamed;

/**
 * Gives the window models access to the WebState of their {@link WebStateManager}.
 */
public final class WebStateModelHolder {

    /**
     * Web state manager that owns this holder.
     */
    final WebStateManager manager;

    /**
     * There is one holder per manager, and every window model of that manager gets this same
     * instance.
     */
    public WebStateModelHolder(WebStateManager manager) {
        this.manager = manager;
    }

    /**
     * Gets the WebState instance.
     */
    public WebState getWebState() {
        return manager.webState;
    }
}
