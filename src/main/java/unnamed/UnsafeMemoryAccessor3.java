/*
 * MemoryAccessor that passes each byte, boolean, float and double read and write at an object
 * offset directly to the held sun.misc.Unsafe. It adds no checks of its own.
 */
package unnamed;

import sun.misc.Unsafe;

@SuppressWarnings("restriction")
public final class UnsafeMemoryAccessor3 extends MemoryAccessor {

    public UnsafeMemoryAccessor3(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * The offset goes through unchecked, so it must meet Unsafe's own rules for the given target
     * and value type.
     */
    @Override
    public final void putByte(Object target, long offset, byte value) {
        unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    /**
     * The reads mirror the writes above and follow the same offset rules.
     */
    @Override
    public final boolean getBoolean(Object target, long offset) {
        return unsafe.getBoolean(target, offset);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return unsafe.getByte(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return unsafe.getFloat(target, offset);
    }
}
