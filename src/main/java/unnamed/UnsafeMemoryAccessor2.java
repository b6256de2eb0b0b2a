/*
 * Memory accessor over sun.misc.Unsafe that sends byte and boolean reads and writes to
 * UnsafeMemory's big- or little-endian helpers, chosen on each call by UnsafeMemory.IS_BIG_ENDIAN.
 * Doubles and floats are converted to their long and int bit patterns and go through the inherited
 * putLong, putInt, getLong and getInt.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
  public UnsafeMemoryAccessor2(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public final void putByte(Object target, long offset, byte value) {
    if (UnsafeMemory.IS_BIG_ENDIAN) {
      UnsafeMemory.putByteBigEndian(target, offset, value);
    } else {
      UnsafeMemory.putByteLittleEndian(target, offset, value);
    }
  }

  @Override
  public final void putDouble(Object target, long offset, double value) {
    // Double.doubleToLongBits maps every NaN to one canonical pattern, so a stored NaN reads back
    // with that pattern rather than its original bits.
    putLong(target, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object target, long offset, float value) {
    putInt(target, offset, Float.floatToIntBits(value));
  }

  @Override
  public final void putBoolean(Object target, long offset, boolean value) {
    if (UnsafeMemory.IS_BIG_ENDIAN) {
      // A boolean is stored as the byte 1 for true and 0 for false.
      UnsafeMemory.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
    } else {
      UnsafeMemory.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public final boolean getBoolean(Object target, long offset) {
    return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getBooleanBigEndian(target, offset)
        : UnsafeMemory.getBooleanLittleEndian(target, offset);
  }

  @Override
  public final byte getByte(Object target, long offset) {
    return UnsafeMemory.IS_BIG_ENDIAN ? UnsafeMemory.getByteBigEndian(target, offset)
        : UnsafeMemory.getByteLittleEndian(target, offset);
  }

  @Override
  public final double getDouble(Object target, long offset) {
    return Double.longBitsToDouble(getLong(target, offset));
  }

  @Override
  public final float getFloat(Object target, long offset) {
    return Float.intBitsToFloat(getInt(target, offset));
  }
}
