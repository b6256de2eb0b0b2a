package unnamed;

public final class EmptyCompletable extends BaseCompletable implements ArBarEvent {

    /**
     * Shared single instance; the class declares no state.
     */
    public static final EmptyCompletable INSTANCE = new EmptyCompletable();
}
