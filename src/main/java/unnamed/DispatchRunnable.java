/*
 * Runnable binding a target to one pending event; running it passes the event to the target's
 * handler.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {

    public final DispatchTarget target;
    public final PendingEvent event;

    public DispatchRunnable(DispatchTarget target, PendingEvent event) {
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        target.handler.handle(event);
    }
}
