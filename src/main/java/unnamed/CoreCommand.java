package unnamed;

/** A lens-core operation with the argument that it is to run with once the core is there (LensCoreInitAction2, ConditionalCallback, CoreReadyHandler, ConditionalPublisher, LensCoreCallback). */
public final class CoreCommand {
    public final RequestExecutor target;
    public final Object argument;

    public CoreCommand(RequestExecutor target, Object argument) {
        this.target = target;
        this.argument = argument;
    }
}
