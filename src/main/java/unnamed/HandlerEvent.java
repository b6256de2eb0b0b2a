package unnamed;

/** The event that the request handlers of the handler registry take; nothing calls a member of it. */
public interface HandlerEvent {
}
