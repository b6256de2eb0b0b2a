package unnamed;

/**
 * The app's tracer. Its static methods act on the trace of the current thread: a scope opens a
 * trace section, and an end closes the section that was opened last or makes a span current again.
 */
public class Tracer {

  public static TraceScope startScope() {
    return TraceContext.openScope();
  }

  public static TraceScope openScope() {
    return startScope();
  }

  /** Closes the last section opened on this thread, as a traced callback returns. */
  public static void endTrace() {
    TraceContext.endSpan();
  }

  public static void endSpan() {
    endTrace();
  }

  public static void exitCallback() {
    endTrace();
  }

  /** Makes span current again, as it was before the traced work. */
  public static void endSpan(TraceSpan span) {
    TraceContext.endSpan(span);
  }

  public static void end(TraceSpan span) {
    endSpan(span);
  }
}
