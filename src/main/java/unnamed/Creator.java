package unnamed;

/** Works a value out anew on each call; a ResettableLazy keeps what it gives until invalidated. */
public interface Creator {
  Object get();
}
