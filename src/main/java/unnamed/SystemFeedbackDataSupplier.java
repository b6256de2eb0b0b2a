/*
 * Serves the controller's current banner Optional as an already-completed result, reading the
 * atomic holder afresh on each call to get.
 */
package unnamed;

public final class SystemFeedbackDataSupplier implements Provider2
{
    public final SystemFeedbackController controller;
    
    public SystemFeedbackDataSupplier(final SystemFeedbackController controller) {
        this.controller = controller;
    }
    
    @Override
    public final DataResult get() {
        return DataResult.fromFuture(FutureChain.from(Futures2.immediateFuture(this.controller.dataHolder.get())));
    }
}
