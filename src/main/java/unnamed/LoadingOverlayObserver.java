package unnamed;

/**
 * A lens loading overlay: shown or hidden by the state that it is bound to.
 */
public interface LoadingOverlayObserver {
    void bind(Object state);
}
