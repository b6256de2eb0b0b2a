package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The status codes of failures that a call may retry: the transient ones, when the service is unavailable. */
final class RetryableStatusCodes {
  static final Set<StatusCode> VALUES = EnumSet.of(StatusCode.UNAVAILABLE);

  private RetryableStatusCodes() {}
}
