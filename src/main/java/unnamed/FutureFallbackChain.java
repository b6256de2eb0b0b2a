package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Tries a list of futures in order and resolves to the first value accepted by the provided
 * {@link kar}, or to null if none is accepted.
 */
final class FutureFallbackChain<T> implements kri<T, T> {
  private final kar<? super T> filter;
  public final List<ktv<T>> futures;
  public final Executor executor;
  public final int size;
  public int index = -1;

  private final kri<T, T> nextFunction;

  public FutureFallbackChain(
      List<ktv<T>> futures, kar<? super T> filter, Executor executor) {
    this.futures = futures;
    this.size = futures.size();
    this.filter = filter;
    this.executor = executor;
    this.nextFunction = TracePropagation.propagateAsyncInputFunction(this);
  }

  @Override
  public final ktv<T> a(T input) {
    if (filter.a(input)) {
      return kug.p(input);
    }

    return tryNext();
  }

  public final ktv<T> tryNext() {
    index++;
    if (index < size) {
      return kqz.g(futures.get(index), nextFunction, executor);
    }
    return kug.p(null);
  }
}
