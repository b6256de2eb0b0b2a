/*
 * Holds four float aspect ratios, one for each pairing of high or low resolution with the back or
 * front camera. Equality, hashing and the string form all read the same four fields. Two instances
 * are equal exactly when every field has the same float bit pattern.
 */
package unnamed;

/**
 * A data holder representing the camcorder supported aspect ratios.
 */
public final class CamcorderAspectRatios {
    public float highResBack;
    public float lowResBack;
    public float highResFront;
    public float lowResFront;

    /**
     * Leaves all four ratios at 0.0f until the public fields are assigned.
     */
    public CamcorderAspectRatios() {}

    /**
     * Constructor for the CamcorderAspectRatios class.
     */
    public CamcorderAspectRatios(
            float highResBack,
            float lowResBack,
            float highResFront,
            float lowResFront) {
        this.highResBack = highResBack;
        this.lowResBack = lowResBack;
        this.highResFront = highResFront;
        this.lowResFront = lowResFront;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CamcorderAspectRatios) {
            CamcorderAspectRatios that = (CamcorderAspectRatios) o;
            // Comparing floatToIntBits instead of using == makes NaN equal to NaN and keeps 0.0f
            // and -0.0f apart, which agrees with hashCode below.
            return (Float.floatToIntBits(this.highResBack) == Float.floatToIntBits(that.highResBack))
                    && (Float.floatToIntBits(this.lowResBack) == Float.floatToIntBits(that.lowResBack))
                    && (Float.floatToIntBits(this.highResFront) == Float.floatToIntBits(that.highResFront))
                    && (Float.floatToIntBits(this.lowResFront) == Float.floatToIntBits(that.lowResFront));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For each field in order, multiplies by the prime 1000003 and then xors in the field's
        // bits, so swapping two ratios changes the hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(highResBack);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(lowResBack);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(highResFront);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(lowResFront);
        return h$;
    }

    @Override
    public final String toString() {
        float highResBack = this.highResBack;
        float lowResBack = this.lowResBack;
        float highResFront = this.highResFront;
        float lowResFront = this.lowResFront;
        // 137 is only the initial capacity; StringBuilder grows if the printed floats make the
        // text longer.
        return new StringBuilder(137).append("CamcorderAspectRatios{highResBack=").append(highResBack).append(", lowResBack=").append(lowResBack).append(", highResFront=").append(highResFront).append(", lowResFront=").append(lowResFront).append("}").toString();
    }
}
