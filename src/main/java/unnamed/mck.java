package unnamed;

/** Hands each result that a ListenerHub's sink takes to the hub's lens-core listener. */
public final class mck extends ArityFunction implements Transformer2 {
    public final ListenerHub hub;

    public mck(ListenerHub hub) {
        super(1);
        this.hub = hub;
    }

    @Override
    public Object transform(Object result) {
        this.hub.listener.accept(result);
        return UnitValue2.INSTANCE;
    }
}
