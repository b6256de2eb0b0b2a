package unnamed;

/**
 * A fragment, activity or view of the app that holds a peer: the object that does its work. A class
 * writes getPeer() or peer() (some write both, one of them private to create the peer on demand);
 * each default hands on to the other, so a call under either name reaches the one that the class writes.
 */
public interface ComponentAware<T> {

  default T getPeer() {
    return peer();
  }

  default T peer() {
    return getPeer();
  }
}
