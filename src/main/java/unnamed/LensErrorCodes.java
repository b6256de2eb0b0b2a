package unnamed;

/** The lens's error codes (2 cancelled, 3 failed, 5 timed out) for the outcomes of a call. */
public final class LensErrorCodes {
  private LensErrorCodes() {}

  /** The code for a call that ended with this status code (a StatusCode number). */
  public static int fromRpcCode(int statusCode) {
    if (statusCode == StatusCode.CANCELLED.value) {
      return 2;
    }
    if (statusCode == StatusCode.DEADLINE_EXCEEDED.value) {
      return 5;
    }
    return 3;
  }
}
