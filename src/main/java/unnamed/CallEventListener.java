package unnamed;

/** Hears the events of an HTTP call; the client hands one to each call and its chain. */
public abstract class CallEventListener {
}
