package unnamed;

/** Hands out the manager (such as an image request manager) that a loader works through. */
public interface ManagerProvider<T> {
  T get();
}
