package unnamed;

/**
 * Wrapper holding a {@link ClosableListeners}.
 */
public final class ClosableHolder {
    public final ClosableListeners closable;

    /**
     * Each holder owns a new, open ClosableListeners with no callbacks.
     */
    public ClosableHolder() {
        closable = new ClosableListeners();
    }
}
