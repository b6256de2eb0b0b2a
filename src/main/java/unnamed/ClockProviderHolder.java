package unnamed;

/**
 * The holder of the clock's provider that CameraAppComponent.createProviderHolder() builds (the
 * component names it ProviderHolder, the name of the network client's cookie jar).
 */
public final class ClockProviderHolder {
    public final Provider6<Clock> clockProvider;

    public ClockProviderHolder(Provider6<Clock> clockProvider) {
        this.clockProvider = clockProvider;
    }
}
