/*
 * Starts closing a PhotoCameraManagerImpl. It marks the manager closed, cancels pending open
 * requests, then starts shutting down each of the five control factories and runs a final step
 * once all of them finish.
 */
package unnamed;

public final class CloseTask implements AsyncCallable {

    public final PhotoCameraManagerImpl manager;

    public CloseTask(PhotoCameraManagerImpl manager) {
        this.manager = manager;
    }

    @Override
    public final ListenableFuture call() {
        ktv exposureFuture;
        ListenableFuture stabilizationFuture;
        ListenableFuture2 focusFuture;
        ListenableFuture2 whiteBalanceFuture;
        ListenableFuture2 settingsFuture;

        PhotoCameraManagerImpl m = this.manager;
        m.checkNotClosed();
        // Set right after the open check and before any shutdown work, so the flag is already set
        // while the control futures below are still running.
        m.closed = true;
        var s = m.resourceTracker;
        s.cancelOpenRequests();
        var context = m.exposureFactory;
        
        exposureFuture = context.close();
        var provider = m.stabilizationFactory;
        stabilizationFuture = provider.close();
        var provider2 = m.focusFactory;
        focusFuture = provider2.stop();
        var provider3 = m.whiteBalanceFactory;
        whiteBalanceFuture = provider3.cancel();
        var submitter = m.exposureSettings;
        settingsFuture = submitter.reset();
        
        // AFTER_CONTROLS_CLOSE runs on the direct executor once the combined wait over all five
        // control futures finishes.
        return AsyncCalls.whenAllComplete(
                        exposureFuture, stabilizationFuture, focusFuture, whiteBalanceFuture, settingsFuture)
                .call(VoidCallables.AFTER_CONTROLS_CLOSE, DirectExecutor.INSTANCE);
    }
}
