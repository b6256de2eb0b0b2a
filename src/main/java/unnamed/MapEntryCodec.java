package unnamed;

import java.nio.charset.StandardCharsets;

/** The entries of a protobuf-lite map field: the key as field 1, the value as field 2, each length-delimited by its type (lit). */
public final class MapEntryCodec<K, V> {
  public final lit<K, V> metadata;

  public MapEntryCodec(lit<K, V> metadata) {
    this.metadata = metadata;
  }

  /** The size of one encoded entry, without its own tag and length. */
  public static int computeSerializedSize(lit<?, ?> metadata, Object key, Object value) {
    return computeElementSize(metadata.keyType, 1, key) + computeElementSize(metadata.valueType, 2, value);
  }

  private static int computeElementSize(lkl type, int fieldNumber, Object element) {
    int length = type == lkl.STRING
        ? ((String) element).getBytes(StandardCharsets.UTF_8).length
        : ((MessageLite) element).toByteArray().length;
    return WireSizes.computeTagSize(fieldNumber) + WireSizes.computeUInt32SizeNoTag(length) + length;
  }
}
