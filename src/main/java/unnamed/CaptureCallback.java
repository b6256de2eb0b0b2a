package unnamed;

/**
 * A lens-side source and sink in one: it takes events through its sink and publishes the states
 * that they lead to.
 */
public interface CaptureCallback<E, S> {

  /** The states, to each subscriber. */
  Observable3<S> stream();

  /** Where the events that drive the states go. */
  Consumer4<E> sink();
}
