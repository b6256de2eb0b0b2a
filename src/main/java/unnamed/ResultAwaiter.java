/*
 * Blocks the caller until source's eventSubject emits, observed on the main scheduler, and returns
 * that first item mapped through Empty.INSTANCE.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ResultAwaiter<V> implements Callable {

  public final MediaFormat2 source;

  public ResultAwaiter(MediaFormat2 mediaFormat2) {
    this.source = mediaFormat2;
  }

  @Override
  public final Object call() {
    return source.eventSubject.observeOn(MainThreadSchedulers.mainScheduler).map(Empty.INSTANCE).blockingFirst();
  }
}
