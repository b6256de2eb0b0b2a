package unnamed;

/** Holds a source of events; OwnedStreamSupplier hands it on as a Value. */
public final class EventStreamHolder {
    public final ObservableSource events;

    public EventStreamHolder(ObservableSource events) {
        this.events = events;
    }
}
