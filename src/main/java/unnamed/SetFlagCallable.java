/*
 * Task run on the controller's executor that stores the visible flag and then reloads, which
 * clears any pending error and republishes the feedback data.
 */
package unnamed;

public final class SetFlagCallable implements AsyncCallable
{
    public final SystemFeedbackController controller;
    public final boolean enabled;
    
    public SetFlagCallable(final SystemFeedbackController controller, final boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }
    
    @Override
    public final ListenableFuture2 call() {
        ((SystemFeedbackController)this.controller).visible = this.enabled;
        return ((SystemFeedbackController)this.controller).reload();
    }
}
