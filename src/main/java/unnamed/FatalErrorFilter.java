/*
 * Error listener that holds back CAMERA_CLOSED_UNEXPECTEDLY until the HDR manager's shutdown delay
 * completes, and passes every other error type to the delegate at once.
 */
package unnamed;

import java.util.function.Consumer;

public final class FatalErrorFilter implements Consumer<FeedbackErrorType> {

    public final HdrCameraManager manager;
    public final ListeningExecutor executor;
    public final Consumer<FeedbackErrorType> delegate;

    public FatalErrorFilter(HdrCameraManager manager, Consumer<FeedbackErrorType> delegate, ListeningExecutor executor) {

        this.manager = manager;
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void accept(FeedbackErrorType e) {
        FluentFuture<Void> hdrDelayFuture;

        HdrCameraManager manager = this.manager;
        Consumer delegate = this.delegate;
        ListeningExecutor executor = this.executor;

        // Because equals is called on the constant, a null error is not delayed and goes straight
        // to the delegate below.
        if (FeedbackErrorType.CAMERA_CLOSED_UNEXPECTEDLY.equals(e)) {

            Runnable delayFutureSupplier = () -> delegate.accept(e);

            var logger = HdrCameraManager.LOGGER.atInfo();

            LogHelper.log(
                    logger,
                    "Fatal camera error has been reported - delaying notification until the "
                            + "cooldown period is over.",
                    "com/google/android/apps/cameralite/camerastack/cameramanagers/"
                        + "impl/DraxHdrCameraManagerImpl",
                    "lambda$new$3", 'c', "DraxHdrCameraManagerImpl.java");

            hdrDelayFuture = manager.getShutdownDelay();
            var tracedDelayFuture = TracePropagation.propagateRunnable(delayFutureSupplier);
            // The listener fires when the delay future completes, whether it succeeds or fails,
            // runs on the given executor, and keeps the current trace through propagateRunnable.
            hdrDelayFuture.addListener(tracedDelayFuture, executor);
            return;
        }

        delegate.accept(e);
    }
}
