/*
 * The listener a KeyedSubscriptionHost gives each child; it passes every reported timeline to the
 * host's handleEvent, whichever child sent it.
 */
package unnamed;

public final class OwnerListener implements SourceCaller {
    public final KeyedSubscriptionHost host;

    public OwnerListener(KeyedSubscriptionHost keyedSubscriptionHost) {
        this.host = keyedSubscriptionHost;
    }

    @Override
    public final void onEvent(ConnectionHandler handler, Timeline timeline) {
        this.host.handleEvent(timeline);
    }
}
