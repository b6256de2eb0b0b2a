package unnamed;

/** A camera device or session refused or failed an operation; the cause is the framework's exception. */
public class ControlException extends Exception {

  public ControlException(Throwable cause) {
    super(cause);
  }
}
