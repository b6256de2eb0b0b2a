/*
 * Zero-argument function that, on each invoke, gets the source provider's value, takes its current
 * entry and returns that entry's observe() result.
 */
package unnamed;

public final class DeferredValue extends ArityFunction implements Function0 {
    public final DeferredSource source;

    public DeferredValue(DeferredSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.provider.get().current().observe();
    }
}
