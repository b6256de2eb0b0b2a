package unnamed;

import android.os.Trace;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.UUID;

/**
 * An open trace section and the span of its work: opened around a piece of work, it is the current
 * span while it is open, and closed (once) when the work ends, which gives back the span that was
 * current before it. Its extras are those of its tag, then those of its parent's.
 */
public final class TraceScope implements TraceSpan, TraceCloseable, CloseableTraceScope2 {
  public final String name;
  private final TraceSpan parent;
  private final TraceSpan previous;
  private final Tag tag;
  private final UUID id = UUID.randomUUID();
  private int flags;
  private boolean recording;
  private boolean closed;

  TraceScope(String name) {
    this(name, TraceContext.current(), null);
  }

  TraceScope(String name, TraceSpan parent, Tag tag) {
    this.name = name;
    this.parent = parent;
    this.tag = parent instanceof TraceScope ? Tag.merge(((TraceScope) parent).tag, tag) : tag;
    this.previous = TraceContext.setCurrent(this);
    TraceContext.STATE.get().depth++;
    Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
  }

  public TraceScope(Object owner) {
    this(String.valueOf(owner));
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final TraceSpan getParent() {
    return parent;
  }

  @Override
  public final UUID getId() {
    return id;
  }

  @Override
  public final <T> OptionalValue<T> getExtra(CloseableFactory key) {
    if (parent == null || parent instanceof TraceScope || tag != null && tag.containsKey(key)) {
      return Tag.extract(key, tag);
    }
    return parent.getExtra(key);
  }

  @Override
  public final void setFlags(int flags) {
    this.flags = flags;
  }

  /** Opens a child section under this span, with tag's extras over this span's. */
  @Override
  public final TraceSpan startChild(String name, Tag tag) {
    return new TraceScope(name, this, tag);
  }

  @Override
  public final void setRecording(boolean isRecording) {
    recording = isRecording;
  }

  @Override
  public final boolean isRecording() {
    return recording;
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
  @Override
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

  @Override
  public final <F extends ListenableFuture<?>> F attachToFuture(F future) {
    return attach(future);
  }
}
