/*
 * Extends MediaPeriod with methods to seek, select streams, continue and report loading, and
 * discard or reevaluate buffered data. It declares no default methods, so all behavior comes from
 * implementations.
 */
package unnamed;

public interface SeekableMediaPeriod extends MediaPeriod {

  long getAdjustedSeekUs(long positionUs);

  long seekToInternal(long positionUs, ClipRange seekParameters);

  void discardBuffer(EventListener listener, long positionUs);

  boolean isLoading();

  ItemArray getTrackGroups();

  boolean continueLoading(long positionUs);

  long readDiscontinuity();

  void reevaluateBuffer();

  long getBufferedPositionUs();

  long getNextLoadPositionUs();

  void discardBufferTo(long positionUs);

  long selectStreams(Stream2[] selections, boolean[] keepFlags, StreamSink[] inputs,
      boolean[] resetFlags, long positionUs);
}
