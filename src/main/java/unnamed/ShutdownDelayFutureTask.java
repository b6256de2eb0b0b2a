/*
 * Supplies HdrCameraManager's one-second shutdown delay in two modes. Mode 0 just asks the manager
 * through getShutdownDelay. Mode 1, which getShutdownDelay itself submits, creates the delay
 * future on first use and reuses it afterwards.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ShutdownDelayFutureTask implements AsyncCallable {

    private int mode;

    public final HdrCameraManager manager;

    public ShutdownDelayFutureTask(HdrCameraManager manager) {
        this.manager = manager;
    }

    public ShutdownDelayFutureTask(HdrCameraManager manager, byte[] bs) {
        // The byte array only selects this overload and is never read.
        mode = 1;
        this.manager = manager;
    }

    @Override
    public final ListenableFuture call() {
        ListenableFuture delayFuture;
        switch (mode) {
            // default comes before case 0 in the source, but Java matches case labels first, so
            // mode 0 still goes to case 0 and only mode 1 lands here.
            default: {
                var m = manager;
                // The first caller creates the future. For example, a close followed by an
                // unexpected-close error both end up waiting on the same one-second timer instead
                // of starting two.
                if (m.shutdownDelayFuture == null) {
                    var logger = HdrCameraManager.LOGGER.atInfo();

                    LogHelper.log(
                            logger,
                            "Camera manager is closing down, creating new HDR delay future.",
                            "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                                    + "impl/DraxHdrCameraManagerImpl",
                            "lambda$setupShutdownDelayFuture$5", '\u00c7', "DraxHdrCameraManagerImpl.java");

                    // Schedules a no-op completion ONE_SECOND later on the manager's
                    // executor.
                    delayFuture = CloseableFactory.scheduleAsync(
                            VoidFutureSupplier.byteInstance, CameraTimeouts.ONE_SECOND.toMillis(), TimeUnit.MILLISECONDS,
                            m.executor);
                    // Stored before returning, so later calls take the reuse branch even while the
                    // timer is still pending.
                    m.shutdownDelayFuture = delayFuture;
                } else {
                    var logger = HdrCameraManager.LOGGER.atInfo();

                    LogHelper.log(
                            logger,
                            "Camera manager shutdown already in progress - reusing HDR "
                                    + "delay future.",
                            "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                                    + "impl/DraxHdrCameraManagerImpl",
                            "lambda$setupShutdownDelayFuture$5", '\u00d0', "DraxHdrCameraManagerImpl.java");
                    delayFuture = m.shutdownDelayFuture;
                }
                break;
            }
            case 0:
                var m = manager;
                delayFuture = m.getShutdownDelay();
        }

        return delayFuture;
    }
}
