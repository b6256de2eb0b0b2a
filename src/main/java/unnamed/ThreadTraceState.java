package unnamed;

/** The trace state of one thread: the span that is current there and how many sections are open. */
public final class ThreadTraceState {
  public final boolean isMainThread;
  TraceSpan span;
  int depth;

  public ThreadTraceState(boolean isMainThread) {
    this.isMainThread = isMainThread;
  }
}
