package unnamed;

/** The priority that a pool's threads run at, as android.os.Process gives it. */
public enum ThreadPriority {
  DEFAULT(android.os.Process.THREAD_PRIORITY_DEFAULT);

  public final int value;

  ThreadPriority(int value) {
    this.value = value;
  }
}
