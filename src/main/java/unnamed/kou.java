package unnamed;

/** An unchecked exception that carries the failure that caused it; the lens reads the cause's error code. */
public class kou extends RuntimeException {
  public kou(Throwable cause) {
    super(cause);
  }
}
