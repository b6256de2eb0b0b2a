package unnamed;

public final class DelayErrorFlowable<T> extends FlowableOperator<T, T> {

    public final boolean delayError;

    public DelayErrorFlowable(Collections2<T> source, boolean delayError) {
        super(source);
        this.delayError = delayError;
    }

    /**
     * Each subscriber is wrapped together with the delayError flag, which is passed through
     * unchanged.
     */
    @Override
    public final void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
        this.source.subscribe(new SubscriberWithFlag<>(downstreamSubscriber, this.delayError));
    }
}
