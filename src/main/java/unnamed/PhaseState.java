package unnamed;

/** A phase that StateCombiner.PHASE follows: InitialPhase, PendingPhase or another. */
public abstract class PhaseState {
}
