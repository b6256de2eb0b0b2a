package unnamed;

/** An event that a state of a {@link StateMachine} takes: a {@link Consumer2} whose one method is named a. */
public interface ii<T> extends Consumer2<T> {
  void a(T state);

  @Override
  default void accept(T state) {
    a(state);
  }
}
