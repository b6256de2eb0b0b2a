/*
 * One-argument transform that ignores its input. Unless the sink is already disposed, it
 * initializes the host's core with the host's config and then signals success with the unit value.
 */
package unnamed;

public final class LensCoreInitAction extends ArityFunction implements Transformer2 {
    public final ContentHost host;
    public final Sink sink;

    public LensCoreInitAction(ContentHost host, Sink sink) {
        super(1);
        this.host = host;
        this.sink = sink;
    }

    @Override
    public final Object transform(Object obj) {
        if (!this.sink.isDisposed()) {
            Sink target = this.sink;
            ContentHost owner = this.host;
            owner.core.initialize(owner.config);
            target.onSuccess(UnitValue2.INSTANCE);
        }
        return UnitValue2.INSTANCE;
    }
}
