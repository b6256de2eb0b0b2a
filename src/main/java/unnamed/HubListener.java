package unnamed;

/**
 * The persistence listener that a ListenerHub hands the lens core (PersistenceListenerSetter): it
 * keeps the latest result that the hub's sink was given, for the core to read.
 */
public final class HubListener {
    public final ListenerHub hub;
    public volatile Object latest;

    public HubListener(ListenerHub hub) {
        this.hub = hub;
    }

    public void accept(Object result) {
        this.latest = result;
    }
}
