package unnamed;

/** An HTTP response whose status is not a success: code is the HTTP status. */
public final class HttpException extends Exception {
  public final int code;

  public HttpException(int code) {
    super("HTTP status " + code);
    this.code = code;
  }
}
