package unnamed;

/** The proto event that the request handlers of the handler registry take; nothing calls a member of it. */
public interface HandlerEvent extends liz {
}
