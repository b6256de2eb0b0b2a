package unnamed;

/** A phase that waits; it does not move the initial phase (StateCombiner.PHASE). */
public final class PendingPhase extends PhaseState {
    public static final PendingPhase INSTANCE = new PendingPhase();

    private PendingPhase() {
    }
}
