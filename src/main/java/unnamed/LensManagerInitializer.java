/*
 * Single-argument function that, once a core manager wrapper arrives, runs the lookup's presenter
 * on its key and delivers the result to the sink.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensManagerInitializer extends ArityFunction implements Converter {
    public final DeferredSubscriber lookup;
    public final Sink result;

    public LensManagerInitializer(DeferredSubscriber lookup, Sink result) {
        super(1);
        this.lookup = lookup;
        this.result = result;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-wrapper argument throws ClassCastException before anything else happens.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        // A disposed sink gets nothing, but UnitValue2.INSTANCE is returned in both cases.
        if (!this.result.isDisposed()) {
            Sink result = this.result;
            DeferredSubscriber lookup = this.lookup;
            result.onSuccess(lookup.presenter.execute(lookup.key));
        }
        return UnitValue2.INSTANCE;
    }
}
