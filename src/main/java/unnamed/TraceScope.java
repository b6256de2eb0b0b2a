package unnamed;

import android.os.Trace;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * An open trace section: opened around a piece of work, and closed (once) when the work ends, which
 * also gives back the span that was current before it.
 */
public final class TraceScope implements TraceScope2 {
  public final String name;
  private final TraceSpan previous;
  private boolean closed;

  TraceScope(String name) {
    this.name = name;
    this.previous = TraceContext.current();
    TraceContext.STATE.get().depth++;
    Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
  }

  public TraceScope(Object owner) {
    this(String.valueOf(owner));
  }

  public final boolean isClosed() {
    return closed;
  }

  @Override
  public final void close() {
    if (closed) {
      return;
    }
    closed = true;
    TraceContext.STATE.get().depth--;
    Trace.endSection();
    TraceContext.setCurrent(previous);
  }

  /**
   * Hands the rest of the work to future: this section closes now, and an async section of the same
   * name stays open until the future is done.
   */
  public final <F extends ListenableFuture<?>> F attach(F future) {
    int cookie = System.identityHashCode(future);
    Trace.beginAsyncSection(name, cookie);
    future.addListener(() -> Trace.endAsyncSection(name, cookie), MoreExecutors.directExecutor());
    close();
    return future;
  }

  public final <F extends ListenableFuture<?>> F attachTo(F future) {
    return attach(future);
  }

  public final <F extends ListenableFuture<?>> F attachToFuture(F future) {
    return attach(future);
  }
}
