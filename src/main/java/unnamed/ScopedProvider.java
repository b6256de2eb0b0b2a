/*
 * Supplier that, on each get, fetches a DisposableOwner and wraps it, its scope and this provider
 * into a new CompositeDisposableProvider.
 */
package unnamed;

public final class ScopedProvider implements ValueSupplier3 {
    public final ThrottleProvider throttle;
    public final ValueSupplier3<DisposableOwner> disposableSupplier;

    public ScopedProvider(ThrottleProvider throttle, ValueSupplier3<DisposableOwner> disposableSupplier) {
        this.throttle = throttle;
        this.disposableSupplier = disposableSupplier;
    }

    @Override
    public final Object get() {
        // The supplier is called on every get, and getScope is read at that moment, so each result
        // reflects the owner current at call time.
        DisposableOwner liveCompositeDisposable = this.disposableSupplier.get();
        return new CompositeDisposableProvider(this,
                liveCompositeDisposable,
                liveCompositeDisposable.getScope());
    }
}
