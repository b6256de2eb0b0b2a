package unnamed;

/** Makes the store (StateStore) that keeps a state from its first value on. */
public interface StateStoreFactory<T> {
  StateStore<T> a(T initial);
}
