package unnamed;

import java.util.concurrent.Callable;

/** Sets the store's state to the new one and answers it. */
public final class StateUpdateCallable<T> implements Callable<T> {
  private final StateStore<T> store;
  private final T newState;

  public StateUpdateCallable(StateStore<T> store, T newState) {
    this.store = store;
    this.newState = newState;
  }

  @Override
  public T call() {
    store.accept(newState);
    return newState;
  }
}
