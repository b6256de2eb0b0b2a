package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array elements through Unsafe. Int and long access goes straight to
 * Unsafe; the subclasses choose how bytes, booleans, floats and doubles are reached.
 */
@SuppressWarnings("restriction")
public abstract class MemoryAccessor {
  protected final Unsafe unsafe;

  public MemoryAccessor(Unsafe unsafe) {
    this.unsafe = unsafe;
  }

  public final int getInt(Object target, long offset) {
    return unsafe.getInt(target, offset);
  }

  public final void putInt(Object target, long offset, int value) {
    unsafe.putInt(target, offset, value);
  }

  public final long getLong(Object target, long offset) {
    return unsafe.getLong(target, offset);
  }

  public final void putLong(Object target, long offset, long value) {
    unsafe.putLong(target, offset, value);
  }

  public abstract byte getByte(Object target, long offset);

  public abstract void putByte(Object target, long offset, byte value);

  public abstract boolean getBoolean(Object target, long offset);

  public abstract void putBoolean(Object target, long offset, boolean value);

  public abstract float getFloat(Object target, long offset);

  public abstract void putFloat(Object target, long offset, float value);

  public abstract double getDouble(Object target, long offset);

  public abstract void putDouble(Object target, long offset, double value);
}
