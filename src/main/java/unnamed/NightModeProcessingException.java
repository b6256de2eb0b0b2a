package unnamed;

/** Night mode processing gave no result: no image, or no exposure times. */
public final class NightModeProcessingException extends Exception {
  public NightModeProcessingException() {
    super("Night mode processing failed.");
  }
}
