package unnamed;

/** Reads the device flags through a provider of their store; the capture screen is configured by them. */
public final class FlagConfig {
    public final Provider6<FlagStore> flagStoreProvider;

    public FlagConfig(Provider6<FlagStore> flagStoreProvider) {
        this.flagStoreProvider = flagStoreProvider;
    }
}
