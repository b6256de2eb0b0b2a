/*
 * Runs a stored command and passes its result to a listener only while that listener is not
 * disposed, then returns UnitValue2.INSTANCE in either case.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConditionalCallback extends ArityFunction implements Transformer2 {

    public final CoreCommand effect;

    public final Sink listener;

    public ConditionalCallback(CoreCommand callback, Sink listener) {
        super(1);
        this.effect = callback;
        this.listener = listener;
    }

    @Override
    public final Object transform(Object previousInput) {
        // The input must be an LSCoreManagerWrapper, or the cast throws ClassCastException.
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) previousInput;
        if (!listener.isDisposed()) {
            Sink listener = this.listener;
            CoreCommand effect = this.effect;
            listener.onSuccess(effect.target.execute(effect.argument));
        }

        return UnitValue2.INSTANCE;
    }
}
