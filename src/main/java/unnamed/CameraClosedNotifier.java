/*
 * Runnable that reports CAMERA_CLOSED_UNEXPECTEDLY to the strategy's error consumer once
 * AbandonRecoveryFunction has closed the camera.
 */
package unnamed;

import java.util.function.Consumer;

/** Propagates the disconnection up through the camera manager. */
public final class CameraClosedNotifier implements Runnable {
  public final CameraDisconnectionStrategies strategy;

  public CameraClosedNotifier(CameraDisconnectionStrategies strategy) {
    this.strategy = strategy;
  }

  @Override
  public final void run() {
    // The consumer is read when run executes, not when the notifier is built; if it is null,
    // nothing is reported.
    Consumer<FeedbackErrorType> consumer = strategy.errorConsumer;
    if (consumer != null) {
      consumer.accept(FeedbackErrorType.CAMERA_CLOSED_UNEXPECTEDLY);
    }
  }
}
