/*
 * Unchecked exception whose message joins a description with the error type's name, for example
 * "stop() was called in error. - ErrorInfo: X" for a type named X. The form that takes a cause
 * puts the cause's toString in place of the fixed text.
 */
package unnamed;

import java.util.Locale;

/** Exception thrown when stop was called in error. */
public final class StopException extends RuntimeException {

  public StopException(FeedbackErrorType errorInfo) {
    super(
        String.format(
            Locale.getDefault(),
            "%s - ErrorInfo: %s",
            "stop() was called in error.",
            errorInfo.name()));
  }

  public StopException(FeedbackErrorType errorInfo, Throwable cause) {
    super(String.format(Locale.getDefault(), "%s - ErrorInfo: %s", cause, errorInfo.name()), cause);
  }
}
