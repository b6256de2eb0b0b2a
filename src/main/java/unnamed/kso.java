package unnamed;

/** The executor that runs each task in the calling thread, under its short name. */
public final class kso {
  public static final DirectExecutor INSTANCE = DirectExecutor.INSTANCE;

  private kso() {}
}
