/*
 * Closes a list of destinations once a commit future settles: mode 0 handles success and mode 1
 * handles failure. On success, and on any failure other than cancellation, it closes every
 * destination in the list. An IOException from closing is logged and swallowed, and each
 * destination is then marked unusable. On cancellation the destinations are left untouched and the
 * result is a cancelled future; any other failure ends in a failed future that carries the same
 * throwable. The constructor stores the caller's list without copying it, so the list must stay
 * populated until apply runs.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

/**
 * Closes a list of recording destinations and marks them unusable, either after a successful
 * commit or after a failed one.
 */
public final class CloseDestinationsFunction implements AsyncFunction {
  public final ArrayList<RecordingDestination> destinations;

  /** 0 after a successful commit, 1 after a failed commit. */
  private int mode;

  public CloseDestinationsFunction(ArrayList<RecordingDestination> destinations) {
    this.destinations = destinations;
  }

  /**
   * The second argument only selects failure mode; its value is never read.
   */
  public CloseDestinationsFunction(ArrayList<RecordingDestination> destinations, byte[] unused) {
    mode = 1;
    this.destinations = destinations;
  }

  @Override
  public ListenableFuture apply(Object input) {
    switch (mode) {
      case 0:
        {
          for (int i = 0, size = destinations.size(); i < size; i++) {
            RecordingDestination destination = destinations.get(i);

            try {
              destination.close();
            } catch (IOException e) {
              LogHelper.logWithCause(OutputManager.LOG.atWarning(),
                  "Closing the destination after a successful commit has failed.",
                  "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager",
                  "lambda$commitCompleteDestinations$7", '\u0113', "CamcorderOutputManager.java", e);
            }
            // Placed after the try/catch so a destination is marked unusable even when closing it
            // threw an IOException.
            destination.markUnusable();
          }
          return CompletedFuture.VOID;
        }
      default:
        {
          // In failure mode the input is the commit's failure cause, so the cast assumes a
          // Throwable.
          Throwable throwable = (Throwable) input;
          FluentFuture result;
          // Cancellation skips closing entirely and surfaces as a cancelled future rather than as
          // a failure.
          if (throwable instanceof CancellationException) {
            result = AsyncCalls.cancelled();
          } else {
            for (int i = 0, size = destinations.size(); i < size; i++) {
              RecordingDestination destination = destinations.get(i);

              try {
                destination.close();
              } catch (IOException e) {
                LogHelper.logWithCause(OutputManager.LOG.atWarning(),
                    "Closing the destination after a failed commit has failed.",
                    "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager",
                    "lambda$commitCompleteDestinations$8", '\u0124', "CamcorderOutputManager.java", e);
              }
              destination.markUnusable();
            }
            result = AsyncCalls.failed(throwable);
          }
          return result;
        }
    }
  }
}
