/*
 * Checked exception whose message records a code and text as "Rpc exception code N. Message:
 * text".
 */
package unnamed;

public class RpcException extends Exception {

  public RpcException(String message, int code) {
    super(formatMessage(message, code));
  }

  public RpcException(String message, int code, Throwable cause) {
    super(formatMessage(message, code), cause);
  }

  private static String formatMessage(String message, int code) {
    // The printed number is one less than the code: code 3 prints 2, while code 0 throws
    // NullPointerException.
    int displayCode = code - 1;
    // A code of 0 stands for a missing code.
    if (code == 0) {
      throw new NullPointerException();
    }
    return new StringBuilder(String.valueOf(message).length() + 41)
        .append("Rpc exception code ")
        .append(displayCode)
        .append(". Message: ")
        .append(message)
        .toString();
  }
}
