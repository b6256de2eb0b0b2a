package unnamed;

/**
 * Marks, in a call's trace, the point where its work is handed to another thread. Call tracing is
 * off in this app (TracerHolder's marker records nothing), so a link records nothing either.
 */
public final class PerfTrace {
  private PerfTrace() {}

  public static void link() {}
}
