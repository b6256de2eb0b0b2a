package unnamed;

/** A callback that a web state model keeps for its state changes. */
public interface WebStateCallback {
  /** A navigation started: the page is loading. */
  void disable();

  /** The page finished loading. */
  void enable();
}
