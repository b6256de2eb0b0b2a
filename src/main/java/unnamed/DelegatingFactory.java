/*
 * On each get, takes a provider from the delegate, calls share() on the provider's object source,
 * and wraps the result, the provider and this factory in a new CompositeSource.
 */
package unnamed;

public final class DelegatingFactory<T extends ScopedComponentProvider> implements ValueSupplier3 {
    public final ValueSupplier3<T> delegate;
    public final Scheduler scheduler;
    public final BinaryFunction<T, Singleton, UnitValue2> factory;

    public DelegatingFactory(ValueSupplier3 delegate, Scheduler scheduler, BinaryFunction factory) {
        this.delegate = delegate;
        this.scheduler = scheduler;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        // Every call makes a new provider and a new CompositeSource; nothing is cached here.
        ScopedComponentProvider provider = this.delegate.get();
        Observable3<Object> source = provider.getObjectSource().share();
        return new CompositeSource(this, source, provider);
    }
}
