package unnamed;

/**
 * Builds a ListenerHub's stream on first use: the persistence requests (Restore, SaveRequest) that
 * the hub's subject is handed.
 */
public final class myw extends ArityFunction implements Function0 {
    public final ListenerHub hub;

    public myw(ListenerHub hub) {
        super(0);
        this.hub = hub;
    }

    @Override
    public Object invoke() {
        return new ObservableFromSource<>(this.hub.subject);
    }
}
