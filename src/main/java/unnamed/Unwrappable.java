package unnamed;

/** A wrapper around a platform object that hands the wrapped object out on request. */
public interface Unwrappable<T> {

  /** Returns the wrapped object. */
  ValueHolder<T> unwrap();
}
