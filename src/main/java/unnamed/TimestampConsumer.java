package unnamed;

/**
 * Takes the stream that a ConnectableSource (state 1) maps each lens host to, and hands each of its
 * events on to the source's relay.
 */
public final class TimestampConsumer<T> implements Consumer2 {
    public final ConnectableSource owner;

    /** The marker only picks this constructor. */
    public TimestampConsumer(ConnectableSource owner, Object marker) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object stream) {
        Relay relay = this.owner.factory;
        ((Observable3<Object>) stream).subscribe(relay::accept, Functions.ERROR_CONSUMER, Functions.EMPTY_ACTION);
    }
}
