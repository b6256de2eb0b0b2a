package unnamed;

public final class StopAction extends ArityFunction implements BinaryFunction {
  public static final StopAction INSTANCE = new StopAction();

  /**
   * Receiver must be a Singleton and action a DefaultInstance. Any other action throws
   * InvalidStateException.
   */
  @Override public final Object apply(Object receiver, Object action) {
    Singleton target = (Singleton) receiver;
    if (!(action instanceof DefaultInstance)) throw new InvalidStateException();
    EmptyTask2 task = EmptyTask2.INSTANCE;
    target.getContext().tasks.post(task);
    return DebugEvent.INSTANCE;
  }

  public StopAction() {
    super(2);
  }
}
