/*
 * Once it receives the core manager, runs the session's target with the session's argument and
 * passes the result to the future's onSuccess.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreReadyHandler extends ArityFunction implements Transformer2 {
    public final CoreCommand session;
    public final Sink future;

    public CoreReadyHandler(CoreCommand session, Sink future) {
        super(1);
        this.session = session;
        this.future = future;
    }

    @Override
    public final Object transform(Object coreManagerWrapper) {
        LSCoreManagerWrapper core = (LSCoreManagerWrapper) coreManagerWrapper;
        // A disposed future means the command never runs; the unit value is returned either way.
        if (this.future.isDisposed()) {
            return UnitValue2.INSTANCE;
        }
        this.future.onSuccess(this.session.target.execute(this.session.argument));
        return UnitValue2.INSTANCE;
    }
}
