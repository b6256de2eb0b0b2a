/*
 * Runnable that releases each sample queue of an ExtractorOutputImpl, clears each queue's session
 * and downstream format, and then drops the selector's extractor.
 */
package unnamed;

public final class PendingClearTask implements Runnable {
  public final ExtractorHolder owner;

  public PendingClearTask(ExtractorHolder owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // The owner must be an ExtractorOutputImpl, or the cast throws.
    ExtractorOutputImpl output = (ExtractorOutputImpl) owner;
    for (TrackSampleQueue trackOutput : output.sampleQueues) {
      // The release happens before the session and format are cleared.
      trackOutput.release(true);
      if (trackOutput.currentSession != null) {
        trackOutput.currentSession = null;
        trackOutput.downstreamFormat = null;
      }
    }

    ExtractorSelector selector = output.selector;
    if (selector.extractor != null) {
      selector.extractor = null;
    }
  }
}
