/*
 * Reports how a camera open ended. logCameraStart attaches a VoidCallback built around this logger
 * to the open future, running on the stored executor. logCameraStartResult turns an outcome into a
 * log line and a setFlashEnabled value on the public eventLogger. A null throwable means success
 * and sends true, and a cancellation only logs. A CameraException3 counts as a recovery and sends
 * true, and any other throwable logs a failure and sends false.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CameraLifecycleLogger {
    private static final kju LOGGER = kju.h("com/google/android/apps/cameralite/camerastack/logging/lifecycle/CameraLifecycleLoggerImpl");
    public final CameraEventListener eventLogger;
    private final ktz executor;

    public CameraLifecycleLogger(ktz executor, CameraEventListener eventLogger) {
        this.executor = executor;
        this.eventLogger = eventLogger;
    }

    public final void logCameraStart(ktv<Void> openFuture) {
        CloseableFactory.addCallback(openFuture, new VoidCallback(this, (char[]) null), this.executor);
    }

    /**
     * Same path as a null throwable: sends true without logging.
     */
    public final void logCameraStartSuccess() {
        logCameraStartResult(null);
    }

    public final void logCameraStartResult(Throwable throwable) {
        if (throwable == null) {
            this.eventLogger.setFlashEnabled(true);
        } else if (throwable instanceof CancellationException) {
            LogHelper.logWithCause(LOGGER.b(), "Camera start was cancelled. Not logging anything.", "com/google/android/apps/cameralite/camerastack/logging/lifecycle/CameraLifecycleLoggerImpl", "logCameraStartResult", '\'', "CameraLifecycleLoggerImpl.java", throwable);
        } else if (throwable instanceof CameraException3) {
            LogHelper.log(LOGGER.b(), "Camera recovered successfully.", "com/google/android/apps/cameralite/camerastack/logging/lifecycle/CameraLifecycleLoggerImpl", "logCameraStartResult", '+', "CameraLifecycleLoggerImpl.java");
            this.eventLogger.setFlashEnabled(true);
        } else {
            LogHelper.logWithCause(LOGGER.d(), "Camera recovery failed.", "com/google/android/apps/cameralite/camerastack/logging/lifecycle/CameraLifecycleLoggerImpl", "logCameraStartResult", '1', "CameraLifecycleLoggerImpl.java", throwable);
            this.eventLogger.setFlashEnabled(false);
        }
    }
}
