package unnamed;

/** The base of the events that a lens carousel's selection sends. */
public abstract class SelectionEvent {
}
