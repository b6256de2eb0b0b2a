package unnamed;

/** What a host's getLensCoreProvider() hands: the provider of the lens core's source. */
public final class TypedSource {
    public final Provider<?> source;

    public TypedSource(Provider<?> source) {
        this.source = source;
    }
}
