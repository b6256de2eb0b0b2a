/*
 * Decides whether a failed fetch is retried. Timeouts and cancellations are always retried; a
 * FailureException is retried only when its status code value appears in the comma-separated
 * ExperimentFlags.experimentFlagList.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/** Predicate to determine if a request failure should be retried. */
public final class RetryPredicate implements kar {
  public final ExperimentFlags flags;

  public RetryPredicate(ExperimentFlags flags) {
    this.flags = flags;
  }

  @Override
  public boolean a(Object o) {
    ExperimentFlags flags = this.flags;
    Exception exception = (Exception) o;
    if (!(exception instanceof FailureException)) {
      // A TimeoutException counts directly or as the immediate cause; deeper causes do not.
      return exception instanceof TimeoutException
          || exception instanceof CancellationException
          || exception.getCause() instanceof TimeoutException;
    }
    StatusCode status = ((FailureException) exception).error.code;
    Set<Integer> allowedCodes = new HashSet<Integer>();
    String str = flags.experimentFlagList;
    String str2 = str;
    // The list is parsed again on every call; with the list "4,14", code 14 is retried and code 13
    // is not.
    List<String> parts = kaz.c(",").a().g().e(str);
    for (String part : parts) {
      try {
        allowedCodes.add(Integer.parseInt(part));
      } catch (NumberFormatException e) {
        LensLogger.logger.c().C(e).D("com/google/android/libraries/lens/nbu/common/ExperimentFlags", "parseIntSet", 22, "ExperimentFlags.java").x("Ignoring non-number part '%s' of flag '%s'", part, str2);
      }
    }
    return allowedCodes.contains(Integer.valueOf(status.value));
  }
}
