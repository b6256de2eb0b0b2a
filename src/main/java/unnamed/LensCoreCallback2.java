package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreCallback2 extends ArityFunction implements Transformer2 {
    public final DeferredCompletable completable;
    public final mcd emitter;

    public LensCoreCallback2(DeferredCompletable completable, mcd emitter) {
        super(1);
        this.completable = completable;
        this.emitter = emitter;
    }

    @Override
    public final Object transform(Object input) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)input;
        // The emitter is called only when emitter.g() is false. It receives the deferred source's
        // resolve result for the deferred key.
        if(!this.emitter.g()) {
            mcd target = this.emitter;
            DeferredCompletable deferred = this.completable;
            target.a(deferred.source.resolve(deferred.key));
        }
        // Returns UnitValue2.INSTANCE whether or not the emitter was called.
        return UnitValue2.INSTANCE;
    }
}
