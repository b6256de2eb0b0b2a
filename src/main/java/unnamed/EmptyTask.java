package unnamed;

public final class EmptyTask extends BaseTask implements ArBarEvent {
  public final static EmptyTask INSTANCE = new EmptyTask();
}
