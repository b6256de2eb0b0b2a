package unnamed;

/**
 * The state of a lens that works on the user's images, as ScopedResultMapper builds it per action:
 * ProcessingState2 is one kind; callers tell the kinds apart with instanceof.
 */
public abstract class LensUiState {
    /** The image that the state has selected. */
    public abstract Object getSelected();
}
