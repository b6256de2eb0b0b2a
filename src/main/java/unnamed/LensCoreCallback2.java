package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreCallback2 extends ArityFunction implements Transformer2 {
    public final DeferredCompletable completable;
    public final Sink emitter;

    public LensCoreCallback2(DeferredCompletable completable, Sink emitter) {
        super(1);
        this.completable = completable;
        this.emitter = emitter;
    }

    @Override
    public final Object transform(Object input) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)input;
        // The emitter is called only while it is not disposed. It receives the deferred source's
        // resolve result for the deferred key.
        if(!this.emitter.isDisposed()) {
            Sink target = this.emitter;
            DeferredCompletable deferred = this.completable;
            target.onSuccess(deferred.source.execute(deferred.key));
        }
        // Returns UnitValue2.INSTANCE whether or not the emitter was called.
        return UnitValue2.INSTANCE;
    }
}
