/*
 * Exception for a failed call that carries a status message: its text is "RPC failed: " plus the
 * status text and its code comes from the status sequence. On Java serialization a
 * SerializedStatusException is written in its place.
 */
package unnamed;

public final class EsfStatusException extends RpcException {
  private final Label status;

  public EsfStatusException(Label esfStatus) {
    super(
            new StringBuilder(
                            "RPC failed: ".length()
                                    + String.valueOf(esfStatus.text)
                                    .length())
                    .append("RPC failed: ")
                    .append(esfStatus.text)
                    .toString(),
            ErrorCodes.fromRpcCode(esfStatus.sequence));
    this.status = esfStatus;
  }

  private Object writeReplace() {
    return new SerializedStatusException(status);
  }
}
