package unnamed;

/**
 * The account service is not available on the device (the sign-in service, which is not rebuilt);
 * a is its error code.
 */
public final class gti extends Exception {
  public final int a;

  public gti(int a) {
    this.a = a;
  }
}
