package unnamed;

/**
 * Builds the lens session's touch plugin (ComponentBuilder6 fills its fields once): the
 * LazyProviderComponent that combines the parent's lens updates with the target, back and rect
 * sources, in that order.
 */
public final class ComponentBuilder5 implements ValueSupplier3 {
    public Module parent;
    public Observable3 targetSource;
    public Observable3 backSource;
    public Observable3 rectSource;

    @Override
    public final Object get() {
        return new LazyProviderComponent(this.parent, this.targetSource, this.backSource, this.rectSource);
    }
}
