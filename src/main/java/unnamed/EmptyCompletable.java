package unnamed;

public final class EmptyCompletable extends BaseCompletable {

    /**
     * Shared single instance; the class declares no state.
     */
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();
}
