package unnamed;

public final class SinkConsumer<T> implements EmitterSource<EventSink> {
    public final SinkRegistry registry;

    public SinkConsumer(SinkRegistry registry, byte[] bArr) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        EventSink sink = new EventSink();
        if (!emitter.isCancelled()) {
            DisposableHelper.set(emitter, Disposables.fromAction(new SinkRemover(this, sink)));
            this.registry.sinks.add(sink);
        }
        if (!emitter.isCancelled()) {
            emitter.onNext(sink);
        }
    }
}
