/*
 * Logs the final outcome of a recovery started from a camera open failure. It tells outcomes apart
 * only by the exception type of the failure, and a plain success logs nothing.
 */
package unnamed;

final class RecoveryLoggingCallback implements FutureCallback<Void> {

    public RecoveryLoggingCallback() {}

    @Override
    public final void onSuccess(Void v) {

    }

    @Override
    public final void onFailure(Throwable throwable) {

        // CameraException3 is what RecoveryCallback stage 1 raises after a successful strategy, so
        // it is logged at warning level as a recovery rather than as an error.
        if (throwable instanceof CameraException3) {

            LogHelper.logWithCause(
                    CameraDisconnectionStrategies.LOGGER.atWarning(),
                    "Camera recovered",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                            + "impl/CameraDisconnectionStrategies$CameraManagerFatalErrorHandler$1",
                    "onFailure", '\u016e', "CameraDisconnectionStrategies.java",
                    throwable);

            return;
        }

        // CameraException2 marks a recovery that gave up and is logged as severe. Any other type
        // falls through to the generic message.
        if (throwable instanceof CameraException2) {

            LogHelper.logWithCause(
                    CameraDisconnectionStrategies.LOGGER.atSevere(),
                    "Camera could not be recovered",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                            + "impl/CameraDisconnectionStrategies$CameraManagerFatalErrorHandler$1",
                    "onFailure", '\u0170', "CameraDisconnectionStrategies.java",
                    throwable);

            return;
        }

        LogHelper.logWithCause(
                CameraDisconnectionStrategies.LOGGER.atSevere(),
                "Unexpected recovery error.",
                "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                        + "impl/CameraDisconnectionStrategies$CameraManagerFatalErrorHandler$1",
                "onFailure", '\u0172', "CameraDisconnectionStrategies.java",
                throwable);
    }
}
