/*
 * Store failure handler that returns kug.o of the IOException and ignores the failure context.
 */
package unnamed;

import java.io.IOException;

public final class IoFailureHandler extends StoreFailureHandler<StoredAccounts> {
  @Override
  public final ktv<Void> handleFailure(
      IOException exception, FailureContext failureContext) {
    return kug.o(exception);
  }
}
