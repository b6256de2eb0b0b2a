package unnamed;

/** How many frames of the caller's stack a log record carries: FULL carries them all. */
public enum StackTraceSize {
  SMALL(10),
  MEDIUM(20),
  LARGE(50),
  FULL(-1);

  public final int maxDepth;

  StackTraceSize(int maxDepth) {
    this.maxDepth = maxDepth;
  }
}
