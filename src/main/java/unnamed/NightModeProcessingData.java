/*
 * Bundle handed to NightModeProcessor: read noise, JPEG quality, output size and the exposure
 * decision, with value equality, hashing and a readable string form.
 */
package unnamed;

public final class NightModeProcessingData {
	public float readNoise;
	public int jpegEncodeQuality;
	public Size2 finalImageSize;
	public NightModeAeResult nightModeAeResult;

	public NightModeProcessingData() {}

    public NightModeProcessingData(float readNoise, int jpegEncodeQuality, Size2 finalImageSize,
                                   NightModeAeResult nightModeAeResult) {
        this.readNoise = readNoise;
        this.jpegEncodeQuality = jpegEncodeQuality;
        this.finalImageSize = finalImageSize;
        this.nightModeAeResult = nightModeAeResult;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof NightModeProcessingData) {
            final NightModeProcessingData that = (NightModeProcessingData) o;
            // Requires finalImageSize and nightModeAeResult to be non-null on this instance;
            // readNoise is compared by its bits, so NaN equals NaN.
            return (Float.floatToIntBits(this.readNoise) == Float.floatToIntBits(that.readNoise)) && (this.jpegEncodeQuality == that.jpegEncodeQuality) && (this.finalImageSize.equals(that.finalImageSize)) && (this.nightModeAeResult.equals((that.nightModeAeResult)));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the same 1000003 multiply-and-XOR chain as the other value types, in field order.
        return ((((Float.floatToIntBits(this.readNoise) ^ 1000003) * 1000003 ^ this.jpegEncodeQuality) * 1000003 ^ this.finalImageSize.hashCode()) * 1000003 ^ this.nightModeAeResult.hashCode());
    }

    @Override
    public final String toString() {
        final float f = this.readNoise;
        final int i = this.jpegEncodeQuality;
        final String valueOf = String.valueOf(this.finalImageSize);
        final String valueOf2 = String.valueOf(this.nightModeAeResult);
        // The 118 covers the fixed labels and numbers; the builder grows if the estimate is short.
        StringBuilder sb = new StringBuilder(valueOf.length() + 118 + String.valueOf(valueOf2).length());
        sb.append("NightModeProcessingData{readNoise=");
        sb.append(f);
        sb.append(", jpegEncodeQuality=");
        sb.append(i);
        sb.append(", finalImageSize=");
        sb.append(valueOf);
        sb.append(", nightModeAeResult=");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
