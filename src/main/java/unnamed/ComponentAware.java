package unnamed;

/**
 * A fragment, activity or view of the app that holds a peer: the object that does its work. A class
 * writes one of getPeer(), peer() and b(); each default hands on to the next, so a call under any
 * name reaches the one that the class writes.
 */
public interface ComponentAware<T> {

  default T getPeer() {
    return peer();
  }

  default T peer() {
    return b();
  }

  default T b() {
    return getPeer();
  }
}
