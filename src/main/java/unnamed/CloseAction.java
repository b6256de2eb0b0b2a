/*
 * Action over a ComponentFactory7 whose step depends on which constructor built it. The marker
 * array arguments only pick the overload and are never read.
 */
package unnamed;

public final class CloseAction implements Action {
    public final ComponentFactory7 source;
    // Selects which step perform() runs.
    private int variant;

    public CloseAction(ComponentFactory7 source) {
        this.source = source;
    }

    public CloseAction(ComponentFactory7 source, byte[] marker) {
        variant = 1;
        this.source = source;
    }

    public CloseAction(ComponentFactory7 source, char[] marker) {
        variant = 2;
        this.source = source;
    }

    public CloseAction(ComponentFactory7 source, short[] marker) {
        variant = 3;
        this.source = source;
    }

    @Override
    public final void run() {
        // Variant 0 checks third, 1 sends EmptyValue.INSTANCE to the dispatcher's target, and 2
        // and 3 both check first.
        switch (variant) {
            case 0:
                {
                    // Fails fast when the component is missing.
                    source.third.getClass();
                    return;
                }
            case 1:
                ((Dispatcher) source.second).target.accept(EmptyValue.INSTANCE);
                return;
            case 2:
                {
                    source.first.getClass();
                    return;
                }
            default:
                {
                    source.first.getClass();
                    return;
                }
        }
    }
}
