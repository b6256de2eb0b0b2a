package unnamed;

/** Reads flags through the device flag store's provider. */
public final class FlagConfigHelper {
    public final Provider6<FlagStore> flagStoreProvider;

    public FlagConfigHelper(Provider6<FlagStore> flagStoreProvider) {
        this.flagStoreProvider = flagStoreProvider;
    }
}
