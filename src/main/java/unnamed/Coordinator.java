package unnamed;

/**
 * The session's connectivity coordinator, built once per ConnectivityComponent: the session's
 * environment (its executors), the supplier of the network status manager and, as its error
 * handler holder, the supplier of the error matcher: ComponentProvider3's bindings 0 and 7.
 * Processors read the environment.
 */
public final class Coordinator extends ErrorHandlerHolder {
    public final TimedWaiter environment;
    public final ValueSupplier2 primary;

    public Coordinator(TimedWaiter environment, ValueSupplier2 primary, ValueSupplier2 secondary) {
        super(secondary);
        this.environment = environment;
        this.primary = primary;
    }
}
