/*
 * When run, posts the owning subscriber's type to the event bus of that subscriber's own owner.
 */
package unnamed;

public final class ReportedErrorTask implements Action {
    public final ResultSubscriber2 owner;
    public final Object reason;

    public ReportedErrorTask(ResultSubscriber2 owner, Object reason) {
        this.owner = owner;
        this.reason = reason;
    }

    @Override
    public final void run() {
        String errorMessage = "Reported [" + this.reason + "]";
        ResultSubscriber2 subscriber = this.owner;
        subscriber.owner.eventBus.post(subscriber.type);
    }
}
