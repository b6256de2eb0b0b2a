package unnamed;

/**
 * Marks, in a call's trace, the point where its work is handed to another thread. The calls around
 * it only null-check TracerHolder's tracer and open no trace section, so a link records nothing
 * either.
 */
public final class PerfTrace {
  private PerfTrace() {}

  public static void link() {}
}
