package unnamed;

import android.os.Trace;

import java.util.Queue;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The trace of the current thread: the span that is current there, and the sections opened on it. A
 * begin opens a TraceScope; an end without a span closes the last section that was opened, and an end
 * with a span closes that span, which gives back the span that was current before it. Each thread's
 * state is registered in threadStates; a section that is to be closed on the main thread is queued
 * (queueEntry) and closed by queueTask.
 */
public final class TraceContext {
  public static final WeakHashMap<Thread, ThreadTraceState> threadStates = new WeakHashMap<>();
  @SuppressWarnings("unchecked")
  static final ThreadLocal<ThreadTraceState> STATE = new ThreadTraceStack();
  public static final Object queueEntry = new Object();
  public static final Queue<Object> queue = new ConcurrentLinkedQueue<>();
  public static final Runnable queueTask = () -> {
    while (queue.poll() != null) {
      endSpan();
    }
  };

  private TraceContext() {}

  public static TraceSpan current() {
    return STATE.get().span;
  }

  public static TraceSpan getCurrentSpan() {
    return current();
  }

  public static TraceSpan captureCurrent() {
    return current();
  }

  /** Makes span current on this thread and returns the span that was current before. */
  public static TraceSpan setCurrent(TraceSpan span) {
    ThreadTraceState state = STATE.get();
    TraceSpan previous = state.span;
    state.span = span;
    return previous;
  }

  public static boolean isInTrace() {
    return current() != null || STATE.get().depth > 0;
  }

  public static boolean isDisabled() {
    return !Trace.isEnabled();
  }

  public static boolean isTracingSuppressed() {
    return isDisabled();
  }

  public static TraceScope beginSpan(String name) {
    return new TraceScope(name);
  }

  public static TraceScope n(String name) {
    return beginSpan(name);
  }

  public static TraceScope startSpan(String name) {
    return beginSpan(name);
  }

  public static TraceScope begin(String name) {
    return beginSpan(name);
  }

  public static TraceScope startTrace(String name) {
    return beginSpan(name);
  }

  public static TraceScope beginScope(String name) {
    return beginSpan(name);
  }

  public static TraceScope beginSection(String name) {
    return beginSpan(name);
  }

  public static TraceScope openScope() {
    return beginSpan("scope");
  }

  public static TraceScope startScope() {
    return openScope();
  }

  public static TraceScope s() {
    return openScope();
  }

  public static TraceScope beginMenuInvalidation() {
    return beginSpan("invalidateOptionsMenu");
  }

  public static TraceScope traceInvalidateOptionsMenu() {
    return beginMenuInvalidation();
  }

  /** Closes the last section opened on this thread, if one is open. */
  public static void endSpan() {
    ThreadTraceState state = STATE.get();
    if (state.span instanceof TraceScope && !((TraceScope) state.span).isClosed()) {
      ((TraceScope) state.span).close();
    } else if (state.depth > 0) {
      state.depth--;
      Trace.endSection();
    }
  }

  /** Ends span, the one that the ending work started: closing it makes current the span before it. */
  public static void endSpan(TraceSpan span) {
    if (span != null) {
      span.close();
    }
  }

  public static void end() {
    endSpan();
  }

  public static void end(TraceSpan span) {
    endSpan(span);
  }

  public static void endTrace() {
    endSpan();
  }

  public static void endTrace(TraceSpan span) {
    endSpan(span);
  }

  public static void closeTrace(TraceSpan span) {
    endSpan(span);
  }

  public static void closeSpan(TraceSpan span) {
    endSpan(span);
  }

  public static void exit() {
    endSpan();
  }

  public static void h() {
    endSpan();
  }

  public static void closeScope() {
    endSpan();
  }

  /** Starts this thread afresh: no span is current and no section is open. */
  public static void initialize() {
    STATE.get().span = null;
    STATE.get().depth = 0;
  }

  public static void init() {
    initialize();
  }

  /** A root trace that starts while another span is current: the other one was not ended. */
  public static void onNewRootTrace(TraceSpan parent, String name) {
    android.util.Log.w("TraceContext", "Root trace " + name + " started inside " + parent.getName());
  }
}
