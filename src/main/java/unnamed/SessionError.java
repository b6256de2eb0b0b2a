package unnamed;

/** A failure that ends a lens session: CloseOnErrorConsumer closes the session when one arrives. */
public class SessionError extends RuntimeException {
}
