package unnamed;

/** The first phase; a pending phase does not move it (StateCombiner.PHASE). */
public final class InitialPhase extends PhaseState {
    public static final InitialPhase INSTANCE = new InitialPhase();

    private InitialPhase() {
    }
}
