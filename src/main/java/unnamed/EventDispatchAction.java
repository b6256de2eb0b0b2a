/*
 * Two-argument action that, given a component holder and a request, pushes the shared
 * DispatchSignal into the holder dispatcher's events sink and returns the unit value.
 */
package unnamed;

public final class EventDispatchAction extends ArityFunction implements BinaryFunction {

    public static final EventDispatchAction INSTANCE = new EventDispatchAction();

    public EventDispatchAction() {
        super(2);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        LazyComponentHolder3 holder = (LazyComponentHolder3) obj;
        // A second argument that is not a DispatchRequest is rejected with InvalidStateException
        // before anything is sent.
        if (!((Singleton) obj2 instanceof DispatchRequest)) {
            throw new InvalidStateException();
        }
        DispatchSignal signal = DispatchSignal.INSTANCE;
        holder.dispatcher().events.accept(signal);
        return UnitValue2.INSTANCE;
    }
}
