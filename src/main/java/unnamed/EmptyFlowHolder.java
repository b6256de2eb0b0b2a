/*
 * Provides one shared instance, created at class load, that adds nothing to FlowHolder.
 */
package unnamed;

public final class EmptyFlowHolder extends FlowHolder {
    public static final EmptyFlowHolder INSTANCE;

    public EmptyFlowHolder() {
        super();
    }

    static {
        EmptyFlowHolder obj = new EmptyFlowHolder();
        INSTANCE = obj;
    }
}
