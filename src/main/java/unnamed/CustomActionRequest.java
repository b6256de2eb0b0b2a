package unnamed;

/** A request of a lens's custom action (FunctionDispatcher's kind 3 answers it with OpenAttachment). */
public interface CustomActionRequest {
}
