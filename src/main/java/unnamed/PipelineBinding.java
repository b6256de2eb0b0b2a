package unnamed;

/**
 * Builds the lens session's pipeline plugin (ComponentBuilder6): a LazyPersistenceProvider over the
 * parent component, made anew on each get.
 */
public final class PipelineBinding implements ValueSupplier3 {
    public Marker2 parent;

    @Override
    public final Object get() {
        return new LazyPersistenceProvider(this.parent);
    }
}
