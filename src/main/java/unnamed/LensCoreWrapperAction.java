package unnamed;

public final class LensCoreWrapperAction extends ArityFunction implements Transformer2 {
    public final LensResultSubscriber request;
    public final Sink callback;

    public LensCoreWrapperAction(LensResultSubscriber resultSubscriber, Sink sink) {
        super(1);
        this.request = resultSubscriber;
        this.callback = sink;
    }

    @Override
    public final Object transform(Object o) {
        // A cancelled sink gets nothing, and the handler is not run at all.
        if (!this.callback.isDisposed()) {
            this.callback.onSuccess(this.request.source.execute(this.request.payload));
        }
        return Unit.INSTANCE;
    }
}
