package unnamed;

/**
 * The account service is missing or out of date (error code code); the account list offers to
 * resolve it like any fdm, though no resolution is known here.
 */
public final class fdl extends fdm {
  public final int code;

  public fdl(int code) {
    super("Google Play services is not available (" + code + ")", null);
    this.code = code;
  }
}
