package unnamed;

/**
 * The session's connectivity coordinator, built once per ConnectivityComponent: the session's
 * environment (its executors) and the suppliers of the network status manager and of the error
 * matcher, ComponentProvider3's bindings 0 and 7. Processors read the environment.
 */
public final class Coordinator {
    public final TimedWaiter environment;
    public final ValueSupplier2 primary;
    public final ValueSupplier2 secondary;

    public Coordinator(TimedWaiter environment, ValueSupplier2 primary, ValueSupplier2 secondary) {
        this.environment = environment;
        this.primary = primary;
        this.secondary = secondary;
    }
}
