package unnamed;

/** The base of the events that a view's layout sends. */
public abstract class LayoutEvent {
}
