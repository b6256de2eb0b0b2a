/*
 * Component provider whose scope subscribes to its stream and connects the empty observable,
 * mapped through DefaultValueResolver, to the config's bridge. Both subscriptions go into one
 * Dispatcher2, which is returned as the scope's Disposable.
 */
package unnamed;

public final class LifecycleSource implements ScopedComponentProvider {
    public final ContextSupplier store;
    public final Observable3 stream;
    public final ServiceProvider2 config;

    public LifecycleSource(ContextSupplier contextSupplier, Observable3 obs, ServiceProvider2 config, byte[] bArr) {
        this.store = contextSupplier;
        this.stream = obs;
        this.config = config;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.toObservable(this);
    }

    @Override
    public final Disposable getScope() {
        Dispatcher2 set2 = new Dispatcher2();
        // Every getScope call starts new subscriptions, owned by the container that this call
        // returns.
        set2.add(this.stream.subscribe());
        // getClass throws a NullPointerException when the factory is null, before the second
        // subscription is made.
        store.factory.getClass();
        set2.add(EmptyObservable.EMPTY.map(new DefaultValueResolver<>((byte[][][]) null)).subscribe(this.config.bridge));
        return set2;
    }
}
