package unnamed;

/** Hands its event source to each subscriber, then completes (TypedMapper3.toEventObservable). */
public final class EventSourceEmitter implements Consumer5<EventSource> {
    public final EventSource source;

    public EventSourceEmitter(EventSource source) {
        this.source = source;
    }

    @Override
    public void subscribe(Emitter<EventSource> emitter) {
        emitter.onNext(this.source);
        emitter.onComplete();
    }
}
