/*
 * Maps an event message to a touch handler. A Node in one of four known states whose filter info
 * is interactive gets a new handler, built from this mapper, the host's signal table and the
 * event. Every other input yields the shared empty tracker.
 */
package unnamed;

public final class RequestMapper5<T, R> implements Function4 {
    public final FlagMapper flagMapper;
    public final Host host;

    public RequestMapper5(FlagMapper flagMapper, Host host) {
        this.flagMapper = flagMapper;
        this.host = host;
    }

    @Override
    public final Object apply(Object obj) {
        FilterInfo filterInfo;
        EventMessage eventMessage = (EventMessage) obj;
        if (eventMessage instanceof Node) {
            Node node = (Node) eventMessage;
            if (node instanceof Leaf) {
                filterInfo = ((Leaf) node).filterInfo;
            } else if (node instanceof LoadedState) {
                filterInfo = ((LoadedState) node).filterInfo;
            } else if (node instanceof PendingState) {
                filterInfo = ((PendingState) node).filterInfo;
            } else if (node instanceof TurnedOffState) {
                filterInfo = ((TurnedOffState) node).filterInfo;
            } else {
                return EmptyTracker.INSTANCE;
            }
            // The host's signal table is fetched only when the filter is interactive.
            if (filterInfo.interactive) {
                SignalTable signalTable = this.host.getSignalTable();
                return new InteractiveTouchHandler(new TouchHandler(this, signalTable, eventMessage, null));
            }
        }
        return EmptyTracker.INSTANCE;
    }
}
