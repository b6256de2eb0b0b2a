/*
 * Runnable that hands one capture state to a consumer; JpegCaptureCommand.notifyCaptureState
 * submits it with its executor through CloseableFactory.y.
 */
package unnamed;

import java.time.Duration;
import java.util.function.Consumer;

/** Passes a capture state to a consumer. */
public final class StateConsumerTask implements Runnable {
  public final Consumer<CaptureStatus> consumer;
  public final CaptureStatus event;
  private int kind;

  public StateConsumerTask(
      final Consumer<CaptureStatus> consumerh,
      final CaptureStatus cas) {
    consumer = consumerh;
    event = cas;
  }

  public StateConsumerTask(
      final Consumer<CaptureStatus> consumerh,
      final CaptureStatus cas,
      final byte[] bs) {
    kind = 1;
    consumer = consumerh;
    event = cas;
  }

  public StateConsumerTask(
      final Consumer<CaptureStatus> consumerh,
      final CaptureStatus cas,
      final char[] cs) {
    kind = 2;
    consumer = consumerh;
    event = cas;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        consumer.accept(event);
        return;
      case 1:
        consumer.accept(event);
        return;
      default:
        {
          // Kind 2, from the char[] overload, also reads
          // NightModeBurstCaptureCommand.stillTimeout, which makes the JVM initialize that class
          // if it has not been; kinds 0 and 1 only call the consumer.
          final Duration captureTimeout = NightModeBurstCaptureCommand.stillTimeout;
          consumer.accept(event);
          return;
        }
    }
  }
}
