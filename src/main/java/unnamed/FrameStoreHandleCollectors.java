package unnamed;

import java.util.stream.Collector;

/** Collects a stream into an immutable list (a FrameStoreHandle), in the stream's order. */
public final class FrameStoreHandleCollectors {
  public static final Collector<Object, ?, FrameStoreHandle<Object>> TO_FRAME_STORE_HANDLE =
      Collector.<Object, keu<Object>, FrameStoreHandle<Object>>of(
          keu::new, keu::add, (left, right) -> left.addAll(right.build()), keu::build);

  private FrameStoreHandleCollectors() {}
}
