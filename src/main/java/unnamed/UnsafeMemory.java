package unnamed;

import java.nio.ByteOrder;
import sun.misc.Unsafe;

/**
 * Byte access built on aligned int access through Unsafe, for runtimes whose Unsafe has no byte
 * access of its own: a byte is read from, or written into, the int word that holds it.
 */
@SuppressWarnings("restriction")
public final class UnsafeMemory {
  public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
  private static final Unsafe UNSAFE = findUnsafe();

  private UnsafeMemory() {
  }

  private static Unsafe findUnsafe() {
    try {
      return UnsafeAccess.findUnsafe();
    } catch (IllegalAccessException e) {
      return null;
    }
  }

  /** The bit shift of the byte at offset within its int word, counted from the low end. */
  private static int shift(long offset, boolean bigEndian) {
    return (int) ((bigEndian ? ~offset : offset) & 3) << 3;
  }

  private static byte getByte(Object target, long offset, boolean bigEndian) {
    return (byte) (UNSAFE.getInt(target, offset & ~3) >>> shift(offset, bigEndian));
  }

  private static void putByte(Object target, long offset, byte value, boolean bigEndian) {
    int shift = shift(offset, bigEndian);
    int word = UNSAFE.getInt(target, offset & ~3);
    UNSAFE.putInt(target, offset & ~3, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
  }

  public static byte getByteBigEndian(Object target, long offset) {
    return getByte(target, offset, true);
  }

  public static byte getByteLittleEndian(Object target, long offset) {
    return getByte(target, offset, false);
  }

  public static void putByteBigEndian(Object target, long offset, byte value) {
    putByte(target, offset, value, true);
  }

  public static void putByteLittleEndian(Object target, long offset, byte value) {
    putByte(target, offset, value, false);
  }

  public static boolean getBooleanBigEndian(Object target, long offset) {
    return getByteBigEndian(target, offset) != 0;
  }

  public static boolean getBooleanLittleEndian(Object target, long offset) {
    return getByteLittleEndian(target, offset) != 0;
  }
}
