package unnamed;

/** Reads flags through a provider of their store, so each read sees the store's current values. */
public final class FlagsAccessor {
  public final uzm<FlagStore> provider;

  public FlagsAccessor(uzm<FlagStore> provider) {
    this.provider = provider;
  }
}
