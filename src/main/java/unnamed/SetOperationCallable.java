/*
 * Task run on the controller's executor that records the camera stack operation and then reloads.
 * Reload clears any pending error, so the published banner is emptied as well.
 */
package unnamed;

public final class SetOperationCallable implements AsyncCallable
{
    public final SystemFeedbackController controller;
    public final int stackOperation;
    
    public SetOperationCallable(final SystemFeedbackController controller, final int stackOperation) {
        this.controller = controller;
        this.stackOperation = stackOperation;
    }
    
    @Override
    public final ListenableFuture2 call() {
        ((SystemFeedbackController)this.controller).stackOperation = this.stackOperation;
        return ((SystemFeedbackController)this.controller).reload();
    }
}
