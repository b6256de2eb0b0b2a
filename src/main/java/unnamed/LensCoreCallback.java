/*
 * When invoked with the core manager wrapper, runs the owner's target on the owner's argument and
 * delivers the result to the sink, unless the sink is already disposed.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreCallback extends ArityFunction implements Transformer2 {
    public final CoreCommand owner;
    public final Sink manager;

    public LensCoreCallback(CoreCommand owner, Sink manager) {
        super(1);
        this.owner = owner;
        this.manager = manager;
    }

    @Override
    public final Object transform(Object obj) {
        LSCoreManagerWrapper lsCoreManager = (LSCoreManagerWrapper) obj;
        if (!this.manager.isDisposed()) {
            Sink sink = this.manager;
            CoreCommand coreHolder = this.owner;
            sink.onSuccess(coreHolder.target.execute(coreHolder.argument));
        }
        // Returns UnitValue2.INSTANCE whether or not the sink received a result.
        return UnitValue2.INSTANCE;
    }
}
