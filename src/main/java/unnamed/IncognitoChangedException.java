package unnamed;

/** Thrown when isIncognito() changed during the lifetime of an activity. */
public final class IncognitoChangedException extends RuntimeException {

  public IncognitoChangedException() {
    super("isIncognito() changed during activity lifetime");
  }
}
