package unnamed;

/**
 * Holds a lazily created {@link Provider}.
 */
public final class ProviderHolder4 {
    public final Provider provider = Lazies.newLazy(NNLoaderFactory.INSTANCE);
}
