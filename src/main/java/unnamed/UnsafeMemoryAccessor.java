/*
 * MemoryAccessor over sun.misc.Unsafe that adds byte, boolean, float and double access at an
 * object and offset. Floats and doubles pass as raw bit patterns through getInt/putInt and
 * getLong/putLong.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Byte and boolean access use UnsafeMemory's big- or little-endian form, chosen by the native byte order.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getByteBigEndian(target, offset);
        }
        return UnsafeMemory.getByteLittleEndian(target, offset);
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
    public final boolean getBoolean(Object target, long offset) {
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            return UnsafeMemory.getBooleanBigEndian(target, offset);
        }
        return UnsafeMemory.getBooleanLittleEndian(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as byte 1 or 0 through the same byte writers that putByte uses.
        byte b = value ? (byte) 1 : (byte) 0;
        if (UnsafeMemory.IS_BIG_ENDIAN) {
            UnsafeMemory.putByteBigEndian(target, offset, b);
        } else {
            UnsafeMemory.putByteLittleEndian(target, offset, b);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // Float.floatToIntBits turns every NaN into one canonical pattern, so a NaN written here
        // reads back as that NaN rather than its original bits. Other values round-trip exactly.
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Same bit-pattern handling as putFloat, using Double.doubleToLongBits over 64 bits.
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
