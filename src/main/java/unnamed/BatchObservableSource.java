package unnamed;

/** Makes the Metrics service stub on the session's channel, taken when the batch is subscribed. */
public final class BatchObservableSource<T> implements EventCallback<CallDecoder> {
    public final TransformingObservable<T> owner;

    public BatchObservableSource(TransformingObservable<T> owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(Sink sink) {
        sink.onSuccess(Decodable.newStub(new TypedFactory(), this.owner.batchSizeFunction.invoke()));
    }
}
