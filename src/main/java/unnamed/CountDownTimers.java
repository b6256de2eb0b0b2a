package unnamed;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

/** Builds platform countdown timers that report to a {@link CountdownListener}. */
public final class CountDownTimers {
  private CountDownTimers() {}

  /** A timer of the given length that ticks every interval; it runs once started. */
  public static CountDownTimer create(long duration, long interval, TimeUnit unit,
      CountdownListener listener) {
    return new CountDownTimer(unit.toMillis(duration), unit.toMillis(interval)) {
      @Override
      public void onTick(long millisUntilFinished) {
        listener.onTick(millisUntilFinished);
      }

      @Override
      public void onFinish() {
        listener.onFinish();
      }
    };
  }
}
