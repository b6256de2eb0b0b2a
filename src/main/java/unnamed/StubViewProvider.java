/*
 * Binds a view stub to a stream of values. stub stores the stub observable and returns this. get
 * switch-maps the source through StubMapper with that stub, shares the result and wraps it in a
 * FutureHolder.
 */
package unnamed;

import android.view.ViewStub;

import java.util.concurrent.atomic.AtomicReference;

public final class StubViewProvider<T> implements StubBuilder {
    public final Observable3<T> source;
    public final Converter<T, StubBuilder<? extends ScopedComponentProvider, ? extends ValueSupplier3<? extends ScopedComponentProvider>>> factoryFunction;
    /**
     * Read on each get call, so stub has to be called first. Otherwise the mapper gets the null
     * this reference starts with.
     */
    public final AtomicReference<Observable3<ViewStub>> cachedStub = new AtomicReference<>();

    public StubViewProvider(Observable3<T> source, Converter<? super T, ? extends StubBuilder<? extends ScopedComponentProvider, ? extends ValueSupplier3<? extends ScopedComponentProvider>>> factoryFunction) {
        this.source = source;
        // The raw cast narrows the wildcard converter to the field's exact type.
        this.factoryFunction = (Converter<T, StubBuilder<? extends ScopedComponentProvider, ? extends ValueSupplier3<? extends ScopedComponentProvider>>>) (Converter) factoryFunction;
    }

    @Override
    public final Object get() {
        Observable3 cachedStub = this.cachedStub.get();
        // share lets several subscribers use one subscription to the switch-mapped source instead
        // of each one running it again.
        Observable3 stubs = this.source.switchMap(new StubMapper<>(this, cachedStub)).share();
        return new FutureHolder(stubs);
    }

    @Override
    public final ValueSupplier3 stub(Observable3 cachedStub) {
        this.cachedStub.set(cachedStub);
        return this;
    }
}
