/*
 * Consumer that stores into target.value the value of a received Node, or
 * UnknownValueSingleton.INSTANCE for any other EventMessage, null included. The constructors set
 * mode to 0 or 1, but both branches run the same code, so mode does not change the result.
 */
package unnamed;

public final class StateConsumer<T> implements Consumer4 {
  public final Box2 target;
  private int mode;

  public StateConsumer(Box2 target) {
    this.target = target;
  }

  public StateConsumer(Box2 target, byte[] marker) {
    mode = 1;
    this.target = target;
  }

  @Override
  public void accept(Object t) {
    switch (mode) {
      case 0: {
        EventMessage uiEvent = (EventMessage) t;
        target.value = uiEvent instanceof Node ? ((Node) uiEvent).value : UnknownValueSingleton.INSTANCE;
        return;
      }
      default: {
        EventMessage uiEvent = (EventMessage) t;
        target.value = uiEvent instanceof Node ? ((Node) uiEvent).value : UnknownValueSingleton.INSTANCE;
        return;
      }
    }
  }
}
