package unnamed;

/** A raw resource that could not be found or read into a string; the message names its id. */
public final class ResourceStringLoadException extends RuntimeException {
    public ResourceStringLoadException(String message, Throwable cause) {
        super(message, cause);
    }
}
