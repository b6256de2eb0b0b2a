/*
 * Stateless singleton whose stream emits nothing and whose accept discards its argument after a
 * cast, so a non-ConsumedEvent throws ClassCastException.
 */
package unnamed;

public final class EmptyConsumer2 implements StreamProvider, Consumer2 {
    public static final EmptyConsumer2 INSTANCE = new EmptyConsumer2();

    @Override // unnamed.StreamProvider
    public final Observable3<StreamEvent> stream() {
        return (Observable3<StreamEvent>) (Observable3) EmptyObservable.EMPTY;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        ConsumedEvent event = (ConsumedEvent) obj;
    }
}
