package unnamed;

import com.google.common.util.concurrent.ExecutionSequencer;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Runs the work handed to it one piece after another: each starts only once the one before is done
 * (b with a callable, c with an asynchronous task, whose future must finish too).
 */
public final class ksy {
  private final ExecutionSequencer sequencer = ExecutionSequencer.create();

  private ksy() {}

  public static ksy a() {
    return new ksy();
  }

  public final <T> jxt<T> b(Callable<T> callable, Executor executor) {
    return jxt.f(sequencer.submit(callable, executor));
  }

  public final <T> jxt<T> c(krh<T> callable, Executor executor) {
    return jxt.f(sequencer.submitAsync(callable::a, executor));
  }
}
