/*
 * Task run on the controller's executor that does one of two jobs. It either clears the pending
 * error and queues a rebuild, or it performs the rebuild itself. The rebuild logs the pending
 * error, asks the banner factory for a banner, stores the result in the controller's data holder
 * and notifies the system feedback data source.
 */
package unnamed;

import java.util.Optional;

public final class SystemFeedbackCallable implements AsyncCallable
{
    public final SystemFeedbackController controller;
    /**
     * Modes 0 and 1 come from the first two constructors and clear the pending error. Mode 2 comes
     * from the char-array constructor, which resetFeedback uses, and performs the rebuild.
     */
    private int stateIndex = 0;
    
    public SystemFeedbackCallable(final SystemFeedbackController controller) {
        this.controller = controller;
    }
    
    public SystemFeedbackCallable(final SystemFeedbackController controller, final byte[] array) {
        this.stateIndex = 1;
        this.controller = controller;
    }
    
    public SystemFeedbackCallable(final SystemFeedbackController controller, final char[] array) {
        this.stateIndex = 2;
        this.controller = controller;
    }

    @Override
    public final ListenableFuture2 call() {
        switch (stateIndex) {
            case 0:
            	controller.pendingError = Optional.empty();
                controller.pendingErrorTag = Optional.empty();
                return this.controller.resetFeedback();
            case 1:
            	controller.pendingError = Optional.empty();
                controller.pendingErrorTag = Optional.empty();
                return this.controller.resetFeedback();
            default:
                final SystemFeedbackController controller = this.controller;
                // Stays empty when no error is pending, so the data holder is cleared and no
                // banner is published.
                Optional ofNullable = Optional.empty();
                if (controller.pendingError.isPresent()) {
                    final FeedbackErrorType feedbackErrorType = this.controller.pendingError.get();
                    final CameraEventListener eventLogger = this.controller.eventLogger;
                    boolean visible = this.controller.visible;
                    final int stackOperation = this.controller.stackOperation;
                    // The event logger must be an InteractionLoggerImpl or this cast throws.
                    // Logging is chained on its logger future, and a logging failure is only
                    // logged, not passed to the returned future.
                    final InteractionLoggerImpl interactionLoggerImpl = (InteractionLoggerImpl)eventLogger;
                    FailureLogger2.logOnFailure(CloseableFactory.transform(interactionLoggerImpl.loggerFuture, new ErrorCodeAction(feedbackErrorType, visible, stackOperation), interactionLoggerImpl.executor), "Wrapped method call logSystemFeedbackMessageEvent failed.");
                    if (this.controller.pendingErrorTag.isPresent()) {
                        visible = this.controller.visible;
                        ofNullable = Optional.of(this.controller.messageBuilder.createBanner(feedbackErrorType, this.controller.stackOperation, visible, Optional.of((String)this.controller.pendingErrorTag.get())));
                    }
                    else {
                        visible = this.controller.visible;
                        ofNullable = Optional.of(this.controller.messageBuilder.createBanner(feedbackErrorType, this.controller.stackOperation, visible, Optional.<String>empty()));
                    }
                }
                // The holder is set before the change notice, so a reader reacting to the notice
                // gets the new value.
                this.controller.dataHolder.set(ofNullable);
                this.controller.dataSourceHost.notifyChanged(Futures2.immediateFuture(null), "SYSTEM_FEEDBACK_DATA_SOURCE");
                return Futures2.immediateFuture(null);
        }
    }
}
