package unnamed;

/**
 * Byte access for Utf8Codec by a long address, which here is the index into the array itself, so
 * that it works on every runtime.
 */
public final class UnsafeBytes {
  private UnsafeBytes() {}

  public static byte getByte(byte[] target, long address) {
    return target[(int) address];
  }

  public static void putByte(byte[] target, long address, byte value) {
    target[(int) address] = value;
  }
}
