/*
 * Zero-argument function whose invoke result is chosen by kind. The one-argument constructor
 * leaves kind at 0, and the two-argument constructor sets it to 1.
 */
package unnamed;

public final class DeferredObservable2 extends ArityFunction implements Function0 {
    public final SourceSettings settings;
    // 0 wraps this instance, 1 builds the delayed observable.
    private int kind;

    public DeferredObservable2(SourceSettings settings) {
        super(0);
        this.settings = settings;
    }

    public DeferredObservable2(SourceSettings settings, byte[] marker) {
        super(0);
        this.kind = 1;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 builds nothing itself and returns a DeferredValue wrapping this instance.
                return new DeferredValue<>(this);
            default:
                // Any nonzero kind wraps settings.source and delays it by zero in the settings'
                // unit on the settings' scheduler.
                Observable3 observable = new SourceObservable<>(this.settings.source);
                SourceSettings current = this.settings;
                return observable.delay(0L, current.unit, current.scheduler);
        }
    }
}
