package unnamed;

import sun.misc.Unsafe;

/**
 * Byte and boolean access use MemoryCopier's aligned or unaligned form, chosen by its shared flag.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        if (MemoryCopier.aligned) {
            return MemoryCopier.getByteAligned(target, offset);
        }
        return MemoryCopier.getByteUnaligned(target, offset);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryCopier.aligned) {
            MemoryCopier.putByteAligned(target, offset, value);
        } else {
            MemoryCopier.putByteUnaligned(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryCopier.aligned) {
            return MemoryCopier.getBooleanAligned(target, offset);
        }
        return MemoryCopier.getBooleanUnaligned(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // Booleans are stored as byte 1 or 0.
        byte b = value ? (byte) 1 : (byte) 0;
        if (MemoryCopier.aligned) {
            MemoryCopier.putByteAligned(target, offset, b);
        } else {
            MemoryCopier.putByteUnaligned(target, offset, b);
        }
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // Floats and doubles are stored as int and long bit patterns. floatToIntBits and
        // doubleToLongBits map every NaN to one canonical pattern, so NaN payloads are lost on
        // write.
        return Float.intBitsToFloat(getInt(target, offset));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return Double.longBitsToDouble(getLong(target, offset));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
