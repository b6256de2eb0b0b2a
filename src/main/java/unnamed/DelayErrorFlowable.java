package unnamed;

public final class DelayErrorFlowable<T> extends FlowableOperator<T, T> {

    public final boolean delayError;

    public DelayErrorFlowable(Collections2<T> source, boolean delayError) {
        super(source);
        this.delayError = delayError;
    }

    /**
     * Each subscriber gets the source's one item, or an error where it gives none or more than one.
     */
    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
        this.source.subscribe(new SingleOrDefaultSubscriber<>(downstreamSubscriber));
    }
}
