/*
 * Runs on the manager's sequential executor after openDestination and wraps each new handle. It
 * registers the handle by Uri so that UseDestinationTask can find it later, and a repeated Uri
 * replaces the older entry.
 */
package unnamed;

/** Wraps a freshly opened destination. */
public final class WrapDestinationFunction implements Function2<RecordingFileHandle, RecordingFileHandle> {
  public final OutputManager manager;

  public WrapDestinationFunction(OutputManager manager) {
    this.manager = manager;
  }

  @Override
  public RecordingDestination apply(RecordingFileHandle source) {
    RecordingDestination destination = DefaultCorrections.createRecordingDestination(source);
    manager.destinationsByUri.put(destination.getUri(), destination);
    return destination;
  }
}
