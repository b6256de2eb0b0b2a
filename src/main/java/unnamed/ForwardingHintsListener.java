package unnamed;

/**
 * The hints listener that SetHintsListenerAction hands the lens core; the lens core is a stand-in
 * that takes it without keeping or calling it.
 */
public final class ForwardingHintsListener {
    public final SetHintsListenerAction action;

    public ForwardingHintsListener(SetHintsListenerAction action) {
        this.action = action;
    }
}
