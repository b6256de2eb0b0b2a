/*
 * Maps a failure from the last recovery strategy to the future the recovery chain fails with. It
 * logs which strategy failed and wraps the error when the camera manager is already closed.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Async function applied when the last attempted recovery strategy has failed.
 */
public final class StrategyRecoveryFunction implements AsyncFunction {

    /**
     * The strategies instance, used to read the camera manager state.
     */
    public final CameraDisconnectionStrategies strategies;

    /**
     * The ids of the disconnection strategies attempted so far.
     */
    public final ArrayList<Integer> attempts;

    public StrategyRecoveryFunction(
            CameraDisconnectionStrategies strategies,
            ArrayList<Integer> attempts) {
        this.strategies = strategies;
        this.attempts = attempts;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Throwable exception = (Throwable) obj;

        // An existing ClosedCameraException is returned unchanged, so it is not logged or wrapped
        // a second time.
        if (exception instanceof ClosedCameraException) {
            return Futures2.immediateFailedFuture(exception);
        }

        // The last entry in attempts names the strategy that just failed; with [2, 5] the log
        // reports strategy 5.
        int lastId = (Integer) CloseableFactory.getLast(attempts);
        CameraDisconnectionStrategies.LOGGER.atWarning().withCause(exception).withInjectedLogSite(
                "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                        + "impl/CameraDisconnectionStrategies",
                "lambda$attemptCameraRecovery$6", 279, "CameraDisconnectionStrategies.java")
                        .log("Strategy %s failed. All strategies failed. Camera manager active: %s",
                                lcf.a(lastId),
                                lcf.a(strategies.cameraState.isOpen()));

        // A closed manager means the failure is expected. The error is wrapped in
        // ClosedCameraException, which the first check above passes straight through if it reaches
        // this function again.
        if (!strategies.cameraState.isOpen()) {
            LogHelper.log(
                    CameraDisconnectionStrategies.LOGGER.atInfo(),
                    "Camera manager closed, suppressing error reporting.",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                            + "impl/CameraDisconnectionStrategies",
                    "lambda$attemptCameraRecovery$6", '\u011d', "CameraDisconnectionStrategies.java");
            return Futures2.immediateFailedFuture(new ClosedCameraException(exception));
        }

        // While the manager is still open, the original failure propagates unwrapped.
        return Futures2.immediateFailedFuture(exception);
    }
}
