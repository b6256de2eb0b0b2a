package unnamed;

import java.util.Collection;

/**
 * The streams that a frame was captured on, each with the stream types it serves (an immutable
 * multimap from stream to types). FrameStreamConfigsBuilder makes one.
 */
public class FrameStreamConfigs {
  /** Each stream and the types it serves, in the order the streams were added. */
  public final kfe<CaptureResult2, Collection<StreamType>> cameraSupportEntry;

  FrameStreamConfigs(kfe<CaptureResult2, Collection<StreamType>> cameraSupportEntry) {
    this.cameraSupportEntry = cameraSupportEntry;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof FrameStreamConfigs
        && cameraSupportEntry.equals(((FrameStreamConfigs) o).cameraSupportEntry);
  }

  @Override
  public int hashCode() {
    return cameraSupportEntry.hashCode();
  }
}
