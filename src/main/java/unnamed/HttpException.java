package unnamed;

/**
 * An HTTP call that failed with an RPC status: code is that status in RpcException's form
 * (StatusCodes.fromCode), as CameraStartFailureMapper and HttpResponseCallback read it.
 */
public final class HttpException extends Exception {
  public final int code;

  public HttpException(int code) {
    super("HTTP status " + code);
    this.code = code;
  }
}
