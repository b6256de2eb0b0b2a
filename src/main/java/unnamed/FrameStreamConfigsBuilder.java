package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Collects the stream types of each stream; adding a stream again adds to its types. K is left to
 * its callers (they build it with a diamond) and does not constrain the streams.
 */
public final class FrameStreamConfigsBuilder<K> {
  private final Map<CaptureResult2, Set<StreamType>> types = new LinkedHashMap<>();

  public final void add(CaptureResult2 stream, Set<StreamType> streamTypes) {
    types.computeIfAbsent(stream, unused -> new LinkedHashSet<>()).addAll(streamTypes);
  }

  public final FrameStreamConfigs build() {
    kfc<CaptureResult2, Collection<StreamType>> map = kfe.f();
    for (Map.Entry<CaptureResult2, Set<StreamType>> entry : types.entrySet()) {
      map.e(entry.getKey(), kfx.p(entry.getValue()));
    }
    return new FrameStreamConfigs(map.b());
  }
}
