package unnamed;

/** The RPC status codes in the forms that the exceptions carry. */
public final class StatusCodes {
  private StatusCodes() {}

  /** The code that RpcException takes for the status: its number plus one (0 stands for no code). */
  public static int fromCode(StatusCode code) {
    return code.value + 1;
  }
}
