package unnamed;

/** The action run after the metrics flush stream of a session has ended: there is nothing left to release. */
public final class FinalAction implements Action {
    public static final FinalAction INSTANCE = new FinalAction();

    @Override
    public final void run() {
    }
}
