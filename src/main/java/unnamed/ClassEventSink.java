package unnamed;

/** The sink of one event class: each event goes to that class's queue. */
public final class ClassEventSink<T> implements Relay<T> {
    public final EventSinkFactory factory;
    public final Class<T> eventClass;

    public ClassEventSink(EventSinkFactory factory, Class<T> eventClass) {
        this.factory = factory;
        this.eventClass = eventClass;
    }

    @Override
    public void accept(T event) {
        factory.write(eventClass, event);
    }
}
