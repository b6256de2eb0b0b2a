package unnamed;

/** Thrown when a checked argument is not valid. */
public class CheckFailedException extends IllegalArgumentException {
    public CheckFailedException(String message) {
        super(message);
    }
}
