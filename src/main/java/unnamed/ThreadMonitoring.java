package unnamed;

/** The thread monitor, switched on or off by its option. */
public final class ThreadMonitoring {
    public final OptionalValue<Boolean> enabled;

    public ThreadMonitoring(OptionalValue<Boolean> enabled) {
        this.enabled = enabled;
    }
}
