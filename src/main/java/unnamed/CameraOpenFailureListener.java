/*
 * Turns a camera open failure into disconnection recovery. Inside a trace span it logs the
 * failure, starts recoverCamera on the shared strategies and attaches a logging callback to the
 * resulting future.
 */
package unnamed;

final class CameraOpenFailureListener implements FatalErrorHandler {
    final CameraDisconnectionStrategies strategies;

    public CameraOpenFailureListener(CameraDisconnectionStrategies strategies) {
        this.strategies = strategies;
    }

    @Override
    public final void onCameraOpenFailure(Throwable t) {
        TraceSpan span =
                strategies.cameraManager.startTrace(
                        "CameraManagerFatalErrorHandler::onCameraOpenFailure");
        // The span covers only starting the recovery, not its completion, and it is ended on both
        // the normal and the throwing path.
        try {
            var s = CameraDisconnectionStrategies.LOGGER.atSevere();
            var cleanupExecutor = DirectExecutor.INSTANCE;

            LogHelper.logWithCause(
                    s,
                    "onCameraOpenFailure detected. Starting disconnection strategies.",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                            + "impl/CameraDisconnectionStrategies$CameraManagerFatalErrorHandler",
                    "onCameraOpenFailure", '\u014d', "CameraDisconnectionStrategies.java",
                    t);

            ListenableFuture res = strategies.recoverCamera(t);
            var logger = new RecoveryLoggingCallback();

            // The callback runs on the direct executor, that is on whichever thread completes the
            // recovery future.
            CloseableFactory.addCallback(res, logger, cleanupExecutor);
        } catch (Throwable throwable) {
            // If ending the span also fails, that failure is attached as suppressed, so the
            // original throwable is the one rethrown.
            try {
                TraceContext.endSpan(span);
            } catch (Throwable suppressed) {
                throwable.addSuppressed(suppressed);
            }
            throw throwable;
        }
        TraceContext.endSpan(span);
    }

}
