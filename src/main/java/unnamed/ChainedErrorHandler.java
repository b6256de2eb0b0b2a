package unnamed;

import android.util.Log;

/**
 * The process-wide handler of errors that reach no subscriber (RxJavaPlugins.onErrorHandler), as the
 * first camera session built installs it: each error is logged, then handed to the handler that
 * was installed before, if any, instead of ending the process.
 */
public final class ChainedErrorHandler<T extends Throwable> implements Consumer2<T> {
  private final Consumer2<? super T> previous;

  public ChainedErrorHandler(Consumer2<? super T> previous) {
    this.previous = previous;
  }

  @Override
  public void accept(T error) {
    Log.w("ChainedErrorHandler", "Error without a subscriber", error);
    if (previous != null) {
      previous.accept(error);
    }
  }
}
