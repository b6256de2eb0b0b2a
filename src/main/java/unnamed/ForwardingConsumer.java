package unnamed;

/**
 * A status-event consumer whose {@link #target} DispatchingConsumer kind 5 dispatches each event to.
 */
public abstract class ForwardingConsumer implements Consumer4<StatusEvent> {
    public final Target target;

    protected ForwardingConsumer(Target target) {
        this.target = target;
    }

    /** Where the events go. */
    public interface Target {
        void dispatch(StatusEvent event);
    }
}
