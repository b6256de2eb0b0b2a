package unnamed;

/** The state that a true event switches a SwitchableState to. */
public final class SwitchedState extends SwitchableState {
    public static final SwitchedState INSTANCE = new SwitchedState();

    private SwitchedState() {
    }
}
