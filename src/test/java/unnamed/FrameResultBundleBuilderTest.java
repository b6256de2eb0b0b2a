/*
 * Checks how the frame result bundle builder gathers stream types per capture stream. With no
 * streams added it uses the shared empty configuration. With streams it keeps one entry per
 * stream, in the order first added, merging the types given for the same stream. The frame stub
 * answers every call with a fixed value, since only the bundle's stream map is inspected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class FrameResultBundleBuilderTest {
  /**
   * A finished, never-closed frame whose retain returns itself; its image and output are null.
   */
  private static final FrameResult FRAME = new FrameResult(null) {
    @Override public CameraCaptureResult getCaptureResult() { return null; }
    @Override public boolean isClosed() { return false; }
    @Override public boolean isDone() { return true; }
    @Override public FrameResult retain() { return this; }
    @Override public ProcessedImage acquireImage(FrameOutput output) { return null; }
    @Override public FrameOutput getOutput() { return null; }
    @Override public Closeable2 getCloseable() { return null; }
    @Override public void addListener(FrameDataListener listener) {}
    @Override public void close() {}
  };

  @Test
  @SuppressWarnings("unchecked")
  public void bundleGathersTheStreamTypesOfEachStreamOrNamesNoStream() {
    FrameResultBundleBuilder builder = new FrameResultBundleBuilder();
    builder.setFrameResult(FRAME);
    builder.setStreamConfigMap((kfe) kfe.EMPTY);
    // An empty bundle shares a single empty configuration instance instead of building a new map.
    assertSame(EmptyFrameStreamConfigs.INSTANCE, builder.build().frameStreamConfigs);

    CaptureResult2 capture = new CaptureResult2(Collections.emptySet(), Collections.emptySet());
    CaptureResult2 preview = new CaptureResult2(Collections.emptySet(), Collections.emptySet());
    builder.addFrameStreamConfig(capture, Set.of(StreamType.CAPTURE_STREAM));
    builder.addFrameStreamConfig(preview, Set.of(StreamType.VIEWFINDER_STREAM));
    // Adding the capture stream again merges its types into the existing entry rather than adding
    // a second key or replacing the first set.
    builder.addFrameStreamConfig(capture, Set.of(StreamType.FRAMESTORE_STREAM));
    Map<CaptureResult2, ?> streams = builder.build().frameStreamConfigs.cameraSupportEntry;

    // Insertion order is kept: the capture stream stays first although it was also added last.
    assertEquals(List.of(capture, preview), List.copyOf(streams.keySet()));
    assertEquals(Set.of(StreamType.CAPTURE_STREAM, StreamType.FRAMESTORE_STREAM),
        new HashSet<>((java.util.Collection<StreamType>) streams.get(capture)));
  }
}
