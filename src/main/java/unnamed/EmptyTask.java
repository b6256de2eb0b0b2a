package unnamed;

/** Also the lens extras that hold no value: every type token reads null (SingleValue2 holds one). */
public final class EmptyTask extends BaseTask implements ArBarEvent, TaskExecutor {
  public final static EmptyTask INSTANCE = new EmptyTask();

  @Override
  public <T> T execute(TypedToken<T> taskType) {
    return null;
  }
}
