package unnamed;

/** Marks a callback that a lens component is built with; {@link EmptyCallback2} is the one that does nothing. */
public interface CallbackMarker {}
