/*
 * Task that records an error to show and then queues a feedback rebuild through resetFeedback.
 */
package unnamed;

import java.util.Optional;

public final class ShowErrorCallable implements AsyncCallable
{
    public final SystemFeedbackController controller;
    public final FeedbackErrorType feedbackType;
    /**
     * The two-argument constructor gives mode 0, which tags the banner with the
     * processing-maxed-out tag. The three-argument constructor gives mode 1, which shows the error
     * with no tag.
     */
    private int stateIndex = 0;
    
    public ShowErrorCallable(final SystemFeedbackController controller, final FeedbackErrorType feedbackType) {
        this.controller = controller;
        this.feedbackType = feedbackType;
    }
    
    public ShowErrorCallable(final SystemFeedbackController controller, final FeedbackErrorType feedbackType, final byte[] array) {
        this.stateIndex = 1;
        this.controller = controller;
        this.feedbackType = feedbackType;
    }

    @Override
    public final ListenableFuture2 call() {
        final int stateIndex = this.stateIndex;
        if (stateIndex != 0) {
            // The error is stored before resetFeedback is called, so the queued rebuild task sees
            // it.
            controller.pendingError = Optional.of(this.feedbackType);
            controller.pendingErrorTag = Optional.empty();
            return controller.resetFeedback();
        }
        controller.pendingError = Optional.of(this.feedbackType);
        controller.pendingErrorTag = Optional.of("PROCESSING_MAXED_OUT_TAG");
        return controller.resetFeedback();
    }
}
