package unnamed;

import java.util.concurrent.Executor;

/** Hands out a loader and the executor its results are delivered on; it keeps what it is built with. */
public final class LoaderProvider<T> {
  public final T loader;
  public final Executor executor;

  public LoaderProvider(T loader, Executor executor) {
    this.loader = loader;
    this.executor = executor;
  }
}
