package unnamed;

import android.net.Uri;

/** Prepares the internal {@link OutputManager} state to use the provided {@code destination}. */
public final class UseDestinationTask implements Runnable {
  public final OutputManager manager;
  public final RecordingFileHandle destination;

  public UseDestinationTask(OutputManager manager, RecordingFileHandle destination) {
    this.manager = manager;
    this.destination = destination;
  }

  @Override
  public void run() {
    // find the RecordingDestination object pertaining to the destination handle provided
    RecordingDestination d;
    // Handles returned by openDestination are already wrapped. Other handles are matched by Uri.
    if (destination instanceof RecordingDestination) {
      d = (RecordingDestination) destination;
    } else {
      Uri uri = destination.getUri();
      if (manager.destinationsByUri.containsKey(uri)) {
        d = manager.destinationsByUri.get(uri);
      } else {
        // take ownership of a destination that was not issued by this manager
        LogHelper.log(OutputManager.LOG.atWarning(),
            "Destination not originally issued by this manager. Taking ownership.",
            "com/google/android/apps/cameralite/camerastack/capturecommands/impl/storage/CamcorderOutputManager",
            "wrapDestination", '\u00f1', "CamcorderOutputManager.java");

        // Registering the wrapper means discard will also close it and delete its file.
        d = DefaultCorrections.createRecordingDestination(destination);

        manager.destinationsByUri.put(uri, d);
      }
    }

    // do not allow a destination to be used twice
    // do not allow inactive destinations to be used
    Preconditions.checkArgument(d.usable, "Destination has already been used.");

    // don't allow reusing a destination that is already completed or active
    for (int i = 0, size = manager.completedDestinations.size(); i < size; i++) {
      // The check compares Uris, so a different wrapper around an already used Uri is rejected
      // too.
      Preconditions.checkArgument(!manager.completedDestinations.get(i).getUri().equals(destination.getUri()),
                                  "This destination has already been used.");
    }
    if (manager.activeDestination != null) {
      Preconditions.checkArgument(!manager.activeDestination.getUri().equals(destination.getUri()),
                                  "This destination has already been used.");
    }

    // sanity check!
    Preconditions.checkState(d.usable, "This destination is no longer usable.");
    Preconditions.checkState(!d.durationRecorded, "Timing how long this destination was recording is done.");

    // mark the duration
    d.stopwatch.start();

    // Finishing the previous active destination moves it into completedDestinations before this
    // one replaces it.
    manager.finishActiveOutput();
    manager.activeDestination = d;

    // note where we're saving the recording
    manager.storageLocation =
        (StorageType) destination.getLocation().map(ProtoConverter.videoLocation).orElse(StorageType.UNKNOWN);
  }
}
