package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/** Passes the value to the callback, wrapped in an Optional that is empty when the value is null. */
public final class CaptureStartedNotifier implements Runnable {

  public final Consumer callback;
  public final Object value;

  public CaptureStartedNotifier(Consumer callback, Object value) {
    this.callback = callback;
    this.value = value;
  }

  @Override
  public void run() {
    // A null value reaches the callback as Optional.empty(), never as null.
    callback.accept(Optional.ofNullable(value));
  }
}
