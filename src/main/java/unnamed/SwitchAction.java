package unnamed;

/**
 * The action that NetworkStateSource runs when its broadcast stream ends, by error or completion;
 * the stream's observers are told of the end themselves, so there is nothing more to do.
 */
public final class SwitchAction implements Action {
    public static final SwitchAction INT_HOLDER = new SwitchAction();

    @Override
    public final void run() {
    }
}
