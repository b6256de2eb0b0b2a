/*
 * Closing callback that does not signal the close at once. It waits for the HDR manager's shared
 * shutdown delay and then runs the closing callback of the stack it was built with.
 */
package unnamed;

public final class UnlockNotifier implements CameraCloseListener {

    public final HdrCameraManager manager;
    public final LifecycleManagement notifier;
    public final ListeningExecutor executor;

    public UnlockNotifier(HdrCameraManager manager, LifecycleManagement notifier, ListeningExecutor executor) {
        this.manager = manager;
        this.notifier = notifier;
        this.executor = executor;
    }

    @Override
    public final void onClose() {
        FluentFuture<Void> hdrDelayFuture;

        HdrCameraManager manager = this.manager;
        LifecycleManagement notifier = this.notifier;
        ListeningExecutor executor = this.executor;

        // notifier is the cameraStack that HdrCameraManager received, not the rebuilt stack
        // holding this listener, so the callback run later is the one held before the wrap.
        var delayFutureSupplier = new NotifierTask(notifier);

        var logger = HdrCameraManager.LOGGER.atInfo();

        LogHelper.log(
                logger,
                "Camera unlock has been called - delaying notification until cooldown "
                        + "period is over.",
                "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                        + "impl/DraxHdrCameraManagerImpl",
                "lambda$new$1", 'S', "DraxHdrCameraManagerImpl.java");

        hdrDelayFuture = manager.getShutdownDelay();
        var tracedDelayFuture = TracePropagation.propagateRunnable(delayFutureSupplier);
        // Runs on executor when the delay completes, with the current trace carried over.
        hdrDelayFuture.addListener(tracedDelayFuture, executor);
    }
}
