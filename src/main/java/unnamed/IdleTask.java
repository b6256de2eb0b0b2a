package unnamed;

/** The task of an idle carousel manager (FunctionDispatcher's kind 7, for EmptyTag2). */
public final class IdleTask extends BaseTask {
  public static final IdleTask INSTANCE = new IdleTask();

  private IdleTask() {}
}
