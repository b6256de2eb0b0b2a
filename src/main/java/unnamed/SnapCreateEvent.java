/*
 * A timestamped value event for a created snap. It holds camera facing, recording time in seconds,
 * media type, lens id and timestamp, and now() returns that stored timestamp instead of the
 * current time. equals and hashCode use all five fields in the same order, so events that compare
 * equal hash alike, and toString prints every field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SnapCreateEvent extends TimestampSource {
    public final CameraFacing cameraFacing;
    public final double recordingTimeSeconds;

    public final MediaType mediaType;

    public final String lensId;
    public final long timestamp;

    @Override
    public final long now() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SnapCreate(cameraFacing=");
        stringBuilder.append(this.cameraFacing);
        stringBuilder.append(", recordingTimeSeconds=");
        stringBuilder.append(this.recordingTimeSeconds);
        stringBuilder.append(", mediaType=");
        stringBuilder.append(this.mediaType);
        stringBuilder.append(", lensId=");
        stringBuilder.append(this.lensId);
        stringBuilder.append(", timestamp=");
        stringBuilder.append(this.timestamp);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        int result = 0;
        CameraFacing cameraFacing = this.cameraFacing;
        result = cameraFacing != null ? cameraFacing.hashCode() : 0;
        // Hashes the double through its bit pattern, folding the high 32 bits onto the low ones.
        // As a result 0.0 and -0.0 hash differently, which matches equals: Double.compare tells
        // those two apart and treats NaN as equal to itself.
        long doubleBits = Double.doubleToLongBits(this.recordingTimeSeconds);
        result = result * 31 + (int) (doubleBits ^ (doubleBits >>> 32));
        MediaType mediaType = this.mediaType;
        // The trailing *31 prepares the slot that lensId is added to on the next line.
        result = (result * 31 + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
        String lensId = this.lensId;
        result = result + (lensId != null ? lensId.hashCode() : 0);
        long timestamp = this.timestamp;
        // Folds the long timestamp the same way. For example, 4294967297 has a high word of 1 and
        // a low word of 1, so it folds to 0.
        return result * 31 + (int) (timestamp ^ (timestamp >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal. Any other object must be a SnapCreateEvent with matching
        // fields, and the recording time is compared with Double.compare rather than ==.
        if (this != obj) {
            if (obj instanceof SnapCreateEvent) {
                SnapCreateEvent other = (SnapCreateEvent)obj;
                if (Intrinsics.areEqual(this.cameraFacing, other.cameraFacing) && Double.compare(this.recordingTimeSeconds, other.recordingTimeSeconds) == 0 && Intrinsics.areEqual(this.mediaType, other.mediaType) && Intrinsics.areEqual(this.lensId, other.lensId) && this.timestamp == other.timestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SnapCreateEvent(CameraFacing cameraFacing, double recordingTimeSeconds,
                           MediaType mediaType, String lensId, long timestamp) {
        super();
        this.cameraFacing = cameraFacing;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.mediaType = mediaType;
        this.lensId = lensId;
        this.timestamp = timestamp;
    }
}
