/*
 * Zero-argument function that returns a new Value around the holder's events on each call.
 */
package unnamed;

public final class OwnedStreamSupplier extends ArityFunction implements Function0 {
    public final EventStreamHolder state;

    public OwnedStreamSupplier(EventStreamHolder holder) {
        super(0);
        this.state = holder;
    }

    @Override
    public final Object invoke() {
        return new Value(this.state.events);
    }
}
