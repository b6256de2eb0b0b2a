/*
 * Holds one focus distance in meters, created through the of factory by DeviceCapabilities.
 * Equality and hashing use the float's bit pattern. The string form always reports a LIVE bokeh
 * type and a processing wheel, whatever the field holds.
 */
package unnamed;

public final class BokehMetadata
{
    public float distanceTipMeters;

    public BokehMetadata() {
    }

    public BokehMetadata(final float distanceTipMeters) {
        this.distanceTipMeters = distanceTipMeters;
    }
    
    public static BokehMetadata of(final float distanceTipMeters) {
        return new BokehMetadata(distanceTipMeters);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BokehMetadata) {
            final BokehMetadata bokehMetadata = (BokehMetadata)o;
            // Comparing bits makes NaN equal to NaN but 0.0f unequal to -0.0f, unlike a plain ==
            // on floats.
            if (Float.floatToIntBits(this.distanceTipMeters) == Float.floatToIntBits(bokehMetadata.distanceTipMeters)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.distanceTipMeters) ^ 0xD4F15B46) * 1000003 ^ 0x4CF;
    }
    
    @Override
    public final String toString() {
        final float distanceTipMeters = this.distanceTipMeters;
        return new StringBuilder(95).append("BokehMetadata{bokehType=LIVE, distanceTipMeters=").append(distanceTipMeters).append(", requiresProcessingWheel=true}").toString();
    }
}
