package unnamed;

/** Reads the device flags through a provider of their store. */
public final class FlagSourceHolder {
    public final Provider6<FlagStore> flagSourceProvider;

    public FlagSourceHolder(Provider6<FlagStore> flagSourceProvider) {
        this.flagSourceProvider = flagSourceProvider;
    }
}
