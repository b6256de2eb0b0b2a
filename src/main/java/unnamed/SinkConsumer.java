package unnamed;

public final class SinkConsumer<T> implements Consumer5<EventSink> {
    public final SinkRegistry registry;

    public SinkConsumer(SinkRegistry registry, byte[] bArr) {
        this.registry = registry;
    }

    @Override
    public final void subscribe(Emitter emitter) {
        EventSink sink = new EventSink();
        if (!emitter.isDisposed()) {
            DisposableHelper.set(emitter, ActionFactory.create(new SinkRemover(this, sink)));
            this.registry.sinks.add(sink);
        }
        if (!emitter.isDisposed()) {
            emitter.onNext(sink);
        }
    }
}
