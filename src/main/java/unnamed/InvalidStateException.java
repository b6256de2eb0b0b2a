package unnamed;

/**
 * Unchecked, with only the default constructor, so it carries no message.
 */
public final class InvalidStateException extends RuntimeException {
}
