package unnamed;

public final class EmptyTask extends BaseTask {
  public final static EmptyTask INSTANCE = new EmptyTask();
}
