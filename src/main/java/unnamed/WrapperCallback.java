/*
 * Casts its argument to LSCoreManagerWrapper and uses it no further. Unless the callback sink is
 * disposed, it runs the session's source on the session's payload and passes the result to the
 * callback's onSuccess, and it returns the unit value in both cases.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class WrapperCallback extends ArityFunction implements Transformer2 {
    public final BooleanCompletionObserver session;
    public final Sink callback;

    @Override
    public final Object transform(Object input) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) input;
        if (!this.callback.isDisposed()) {
            Sink callback = this.callback;
            BooleanCompletionObserver session = this.session;

            final Sink3 source = session.source;
            Object value = session.payload;

            callback.onSuccess(source.execute(value));
        }

        return UnitValue2.INSTANCE;
    }

    public WrapperCallback(BooleanCompletionObserver session, Sink callback) {
        super(1);
        this.session = session;
        this.callback = callback;
    }
}
