package unnamed;

/** The map field of a protobuf-lite message under another of its names (see liu). */
public class ProtoMapField<K, V> extends liu<K, V> {
  @SuppressWarnings("rawtypes")
  public static final ProtoMapField EMPTY_MAP = new ProtoMapField<>();
  @SuppressWarnings("rawtypes")
  public static final ProtoMapField EMPTY = EMPTY_MAP;

  static {
    EMPTY_MAP.d();
  }

  public ProtoMapField() {}
}
