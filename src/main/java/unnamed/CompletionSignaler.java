/*
 * Action that, each time it runs, posts a new ShowControl to the event bus of its owner's source;
 * the ShowControl is built from Notifications.INSTANCE and a null second argument.
 */
package unnamed;

public final class CompletionSignaler implements Action {
    public final CombinedSourceProvider owner;

    public CompletionSignaler(CombinedSourceProvider conversionEventProcessor) {
        this.owner = conversionEventProcessor;
    }

    @Override
    public final void run() {
        EventBus eventBus = this.owner.source.eventBus;
        ShowControl cabinetNotification = new ShowControl(Notifications.INSTANCE, null);
        eventBus.post(cabinetNotification);
    }
}
