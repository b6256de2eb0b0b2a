package unnamed;

/** Thrown where the code reaches a point that returns Nothing: no value can come from there. */
public final class NothingException extends RuntimeException {
    public NothingException(String message) {
        super(message);
    }
}
