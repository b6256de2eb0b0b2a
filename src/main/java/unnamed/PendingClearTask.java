package unnamed;

public final class PendingClearTask implements Runnable {
  public final ExtractorHolder owner;

  public PendingClearTask(ExtractorHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    ExtractorOutputImpl output = (ExtractorOutputImpl) owner;
    for (TrackOutput trackOutput : output.tracks) {
      trackOutput.release(true);
      if (trackOutput.pendingBuffer != null) {
        trackOutput.pendingBuffer = null;
        trackOutput.buffer = null;
      }
    }

    ExtractorSelector selector = output.selector;
    if (selector.extractor != null) {
      selector.extractor = null;
    }
  }
}
