package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.IOException;
import java.time.Duration;
import java.util.Optional;

/** Defines an Output destination to use to commit to. */
public final class RecordingDestination implements RecordingFileHandle {
  public final RecordingFileHandle delegate;

  /** Measures how long the destination was used for recording. */
  public final Stopwatch stopwatch;

  /** Stores whether the duration of the recording was used and recorded. */
  public boolean durationRecorded = false;

  /** Duration of the recorded video. */
  public Duration recordingDuration = Duration.ZERO;

  /**
   * Defines whether this destination can still be used. This only ever transitions from true ->
   * false and is initially true.
   */
  public volatile boolean usable = true;

  /**
   * The stopwatch is created stopped. UseDestinationTask starts it when this becomes the active
   * destination.
   */
  public RecordingDestination(RecordingFileHandle delegate) {
    this.delegate = delegate;
    stopwatch = Stopwatch.create();
  }

  @Override
  public boolean isOpen() {
    return delegate.isOpen();
  }

  @Override
  public AssetFileDescriptor getFileDescriptor() {
    // Throws IllegalStateException once the destination is marked unusable.
    Preconditions.checkState(usable, "This destination is no longer usable.");
    return delegate.getFileDescriptor();
  }

  @Override
  public Uri getUri() {
    return delegate.getUri();
  }

  @Override
  public void close() throws IOException {
    // Once unusable, close does nothing, so callers that must release the file close it before
    // marking it unusable.
    if (!usable) {
      // this object is already closed or not usable
      return;
    }

    delegate.close();
  }

  @Override
  public Optional<VideoMediaFile> getLocation() {
    // Throws once unusable, so read the location before calling markUnusable.
    Preconditions.checkState(usable, "This destination is no longer usable.");
    return delegate.getLocation();
  }

  /** Sets the usable flag to false. */
  void markUnusable() {
    usable = false;
  }
}
