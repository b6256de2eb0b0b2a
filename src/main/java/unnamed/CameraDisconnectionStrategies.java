package unnamed;

import android.hardware.camera2.CameraAccessException;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Contains strategies for recovering from unexpected camera disconnections.
 */
public final class CameraDisconnectionStrategies {

    /**
     * Logger required for logging camera disconnection events.
     */
    public static final Logger2 LOGGER = Logger2.forName(
            "com/google/android/apps/cameralite/camerastack/cameramanagers/impl/CameraDisconnectionStrategies");

    /**
     * Used to start trace spans.
     */
    public final TraceWrapper cameraManager;

    public final ListeningExecutor backgroundExecutor;

    /**
     * The available disconnection strategies.
     */
    public final Map<Integer, DisconnectionStrategy> strategyMap;

    /**
     * Receives the outcome of recovery attempts.
     */
    public final CameraEventListener eventLogger;

    /**
     * The executor that runs the recovery steps.
     */
    public final ListeningExecutor callbackExecutor;

    /**
     * The camera session handed to the recovery strategies.
     */
    public final CameraSession cameraConfig;

    /**
     * The camera options handed to the recovery strategies.
     */
    public final CameraInternalConfig cameraOptions;

    /**
     * The camera manager state handed to the recovery strategies.
     */
    public final CameraManager2 cameraState;

    /**
     * Consumer of camera error types.
     */
    public final Consumer<FeedbackErrorType> errorConsumer;

    /**
     * Handles camera open failures by starting recovery.
     */
    public final CameraOpenFailureListener fatalErrorHandler;

    public CameraDisconnectionStrategies(
        TraceWrapper cameraManager, 
        ListeningExecutor backgroundExecutor, 
        Map<Integer, 
        DisconnectionStrategy> strategyMap, 
        CameraEventListener eventLogger, 
        ListeningExecutor callbackExecutor, 
        CameraSession cameraConfig,
        CameraInternalConfig cameraOptions,
        CameraManager2 cameraState,
        Consumer<FeedbackErrorType> errorConsumer) {
        this.cameraManager = cameraManager;
        this.backgroundExecutor = backgroundExecutor;
        this.strategyMap = strategyMap;
        this.eventLogger = eventLogger;
        this.callbackExecutor = callbackExecutor;
        this.cameraConfig = cameraConfig;
        this.cameraOptions = cameraOptions;
        this.cameraState = cameraState;
        this.errorConsumer = errorConsumer;

        // The handler keeps a reference back to this instance, so it is created last, after every
        // field is set.
        this.fatalErrorHandler = new CameraOpenFailureListener(this);
    }

    /**
     * Exception failures go to RecoverCameraTransform on callbackExecutor. The result then passes
     * through a second RecoverCameraTransform on the thread that completes it.
     */
    public final <T> ksh<T> recoverFuture(CameraCapabilities<T> future) {
        var c = FutureChain.from(future);
        var a = c.catchingAsync(Exception.class, new RecoverCameraTransform(this), callbackExecutor);
        var combinedFuture = FutureChain.from(a.future);
        var h = combinedFuture.transform(new RecoverCameraTransform(this, null),
                DirectExecutor.INSTANCE);
        return h.future;
    }

    public final <T> ListenableFuture<T> recoverAsync(ListenableFuture<T> future) {
        // A null future throws NullPointerException here, before any chaining.
        future.getClass();
        var a = recoverWithFallback(future);
        var aIntFuture = FluentFuture.from(a);
        // This transform runs directly on the completing thread, after the catch step of
        // recoverWithFallback.
        var b = aIntFuture.transformAsync(new RecoverCameraFunction(this, null), DirectExecutor.INSTANCE);
        return b;
    }

    public final <T> ListenableFuture<T> recoverWithFallback(ListenableFuture<T> future) {
        future.getClass();
        var a = FluentFuture.from(future);
        // Only Exception subclasses are caught; Errors pass through untouched.
        var b = a.catchingAsync(Exception.class, new RecoverCameraFunction(this), callbackExecutor);
        return b;
    }

    public final <T> ListenableFuture<T> recoverCamera(Throwable t) {

        // The recovery chain itself starts on callbackExecutor.
        var executingFuture = AsyncCalls.submitAsync(
                new RecoveryChainCallable(this), callbackExecutor);

        // The byte[] overload selects stage 1, which closes the recovered resource and fails with
        // CameraException3.
        var recoveryCallback = new RecoveryCallback(t, (byte[]) null);
        // The outcome of RecoveryChainCallable is combined with AbandonRecoveryFunction and the
        // stage-1 callback, and that work is executed on callbackExecutor.
        var transformResult = FutureUtils.transformWithFallback(
                new AbandonRecoveryFunction(this, t),
                executingFuture,
                recoveryCallback);
        ListenableFuture<T> recoveryFuture = transformResult.transform(callbackExecutor);
        return recoveryFuture;
    }

    /**
     * Starts camera recovery if {@code obj} looks like a camera disconnection. Other failures are
     * propagated, and a cancellation yields a cancelled future.
     */
    public final <T> ListenableFuture<T> possiblyHandleCameraDisconnectionException(
            Throwable obj) {
        Throwable t;
        ListenableFuture<T> recoveryFuture;

        // A null input is replaced by a RuntimeException, so the checks and the logging below
        // always have a throwable.
        if (obj == null) {
            t = new RuntimeException("Null throwable supplied.");
        } else {
            t = obj;
        }

        // Cancellation is not treated as a disconnection. The caller gets a cancelled future, not
        // a failure.
        if (t instanceof CancellationException) {

            return Futures2.immediateCancelledFuture();

        } else if (!(t instanceof ControlException) &&
                !(t instanceof CameraAccessException) &&
                !(t instanceof CameraDisconnectedException)) {

            // Only ControlException, CameraAccessException and CameraDisconnectedException start
            // recovery. Every other type is logged at info and returned as a failure unchanged.
            var logger = LOGGER.atInfo();

            LogHelper.logWithCause(
                    logger,
                    "Exception intercepted, but likely not a camera disconnection. "
                            + "Propagating...",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                            + "impl/CameraDisconnectionStrategies",
                    "possiblyHandleCameraDisconnectionException", '\u00aa',
                    "CameraDisconnectionStrategies.java",
                    t);

            return Futures2.immediateFailedFuture(t);
        } else {
            var cameraDisconnectLogger =
                    LOGGER.atWarning();

            LogHelper.logWithCause(
                cameraDisconnectLogger,
                "Potential camera disconnection detected.",
                "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                        + "impl/CameraDisconnectionStrategies",
                "possiblyHandleCameraDisconnectionException", '\u00af',
                "CameraDisconnectionStrategies.java",
                t);

            // The caller receives the recovery future, so it sees the recovery outcome rather than
            // the original exception.
            recoveryFuture = recoverCamera(t);
            return recoveryFuture;
        }
    }
}
