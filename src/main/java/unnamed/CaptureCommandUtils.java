package unnamed;

import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;

public final class CaptureCommandUtils {

  /** How long to wait for a session to be acquired. */
  static final Duration ACQUIRE_TIMEOUT = Duration.ofSeconds(3);

  public static final kju LOGGER =
      kju.h(
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CaptureCommandUtils");
  final ktz executor;
  private final ktz callbackExecutor;

  public CaptureCommandUtils(ktz executor, ktz callbackExecutor) {
    this.executor = ExecutorHelper.newSequentialExecutor(executor);
    this.callbackExecutor = callbackExecutor;
  }

  /**
   * A front lens uses 360 minus the screen rotation. Example: back lens, screen 90, sensor 90
   * gives 180; front lens, screen 90, sensor 270 gives (270 + 270) % 360 = 180.
   */
  public static int getRotationDegrees(
      DeviceCharacteristics deviceCharacteristics, int screenRotation) {
    int deviceOrientation =
        deviceCharacteristics.getLensFacing() == CameraFacing.FRONT
            ? 360 - screenRotation
            : screenRotation;
    int sensorOrientation = deviceCharacteristics.getSensorOrientation();
    return (deviceOrientation + sensorOrientation) % 360;
  }

  /**
   * Acquires a session from the given provider. If the acquire takes longer than {@link
   * #ACQUIRE_TIMEOUT}, it is cancelled and the returned future fails with a TimeoutException.
   */
  final jxr<LockRequest> acquireSession(
      CameraSession sessionProvider, Executor executor) {
    // The acquire runs on this.executor; the given executor only runs the session close.
    jxr future = jxr.g(
        new AcquireSessionTask(sessionProvider, executor), this.executor);
    AtomicBoolean timedOutFlag = new AtomicBoolean();

    // Only whole seconds of ACQUIRE_TIMEOUT are used, so any sub-second part is dropped. The
    // timeout watch and its callback run on callbackExecutor.
    future
        .f()
        .i(ACQUIRE_TIMEOUT.getSeconds(), TimeUnit.SECONDS, callbackExecutor)
        .b(
            new TimeoutLoggingCallback(timedOutFlag, future),
            callbackExecutor);

    // After a timeout, the cancellation becomes a TimeoutException; any other cancellation
    // completes with null.
    return future.a(CancellationException.class, new TimeoutOnCancelFallback(timedOutFlag), kso.INSTANCE);
  }

  /**
   * Call {@link Consumer<Optional>#accept} from the callback executor with none metadata if not
   * null.
   */
  final <T> void notifyCaptureStarted(Consumer<Optional<T>> callback) {
    // Passing null makes the callback receive Optional.empty().
    notifyCaptureStartedWith(callback, null);
  }

  /**
   * Calls {@link Consumer<Optional>#accept} from the callback executor if not null. The optional is
   * empty when value is null.
   */
  final <T> void notifyCaptureStartedWith(Consumer<Optional<T>> callback, T value) {
    // A null callback schedules nothing.
    if (callback != null) {
      try (TimerWrapper timer =
          ErrorTranslator.startTimer(
              "onCaptureStartedCallback",
              CameraTimeouts.THIRTY_MILLIS)) {
        // The callback runs on callbackExecutor, timed against THIRTY_MILLIS. Its failure is
        // logged and never reaches the caller.
        ktv<Void> future =
            CloseableFactory.y(
                new CaptureStartedNotifier(callback, value),
                callbackExecutor);
        timer.attachTo(future);
        FailureLogger2.logOnFailure(future, "onCaptureStartedCallback future failed.");
      }
    }
  }
}
