package unnamed;

/** The sizes in bytes that protobuf-lite's wire encoding gives to tags and varints. */
public final class WireSizes {
  private WireSizes() {}

  /** The size of a field's tag. */
  public static int computeTagSize(int fieldNumber) {
    return computeUInt32SizeNoTag(WireFormat.makeTag(fieldNumber, 0));
  }

  /** The size of an unsigned 32-bit varint: 7 bits a byte. */
  public static int computeUInt32SizeNoTag(int value) {
    int size = 1;
    while ((value & ~0x7f) != 0) {
      value >>>= 7;
      size++;
    }
    return size;
  }
}
