package unnamed;

/** Thrown when UTF-8 encoding meets a surrogate char that isn't half of a valid pair. */
public class InvalidSurrogateException extends IllegalArgumentException {
  public InvalidSurrogateException(int index, int length) {
    super("Unpaired surrogate at index " + index + " of " + length);
  }
}
