/*
 * Mutable holder describing one output stream: its kind, camera, surface, size, image format,
 * capacity, usage flags and two boolean options. newBuilder returns a builder with the format,
 * capacity and both flags already set, and leaves the rest to the caller. equals compares all nine
 * fields, and toString prints all nine.
 */
package unnamed;

import android.view.Surface;

public final class StreamConfig {
    public StreamType2 type;
    public kao cameraId;
    public kao surface;
    public Size2 size;
    public int imageFormat;
    public int capacity;
    public kao usageFlags;
    public boolean forCapture;
    public boolean ignoreMemoryLimits;

    /**
     * Leaves every object field null. Until type, cameraId, surface, size and usageFlags are set,
     * hashCode, and equals against a different StreamConfig, throw NullPointerException.
     */
    public StreamConfig() {}

    public StreamConfig(StreamType2 type, kao<CameraId> cameraId, kao<Surface> surface, Size2 size, int imageFormat,
            int capacity, kao<Long> usageFlags, boolean forCapture, boolean ignoreMemoryLimits) {
        this.type = type;
        this.cameraId = cameraId;
        this.surface = surface;
        this.size = size;
        this.imageFormat = imageFormat;
        this.capacity = capacity;
        this.usageFlags = usageFlags;
        this.forCapture = forCapture;
        this.ignoreMemoryLimits = ignoreMemoryLimits;
    }

    public static StreamConfigBuilder newBuilder() {
        StreamConfigBuilder streamConfigBuilder = new StreamConfigBuilder(null);
        // Defaults: image format 0, capacity -1, and both forCapture and ignoreMemoryLimits false.
        // ignoreMemoryLimits is set as a field where the others use setters.
        streamConfigBuilder.setImageFormat(0);
        streamConfigBuilder.setCapacity(-1);
        streamConfigBuilder.setForCapture(false);
        streamConfigBuilder.ignoreMemoryLimits = false;
        return streamConfigBuilder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StreamConfig) {
            StreamConfig other = (StreamConfig) o;
            // Object fields compare with equals and primitive fields with ==; a null object field
            // on this side throws instead of comparing.
            if (type.equals(other.type) && cameraId.equals(other.cameraId) && surface.equals(other.surface)
                    && size.equals(other.size) && imageFormat == other.imageFormat && capacity == other.capacity
                    && usageFlags.equals(other.usageFlags) && forCapture == other.forCapture
                    && ignoreMemoryLimits == other.ignoreMemoryLimits) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and XORs in the next part, so the result depends on the
        // order of the parts.
        return ((((((((type.hashCode() ^ 0xf4243) * 1000003 ^ cameraId.hashCode()) * 1000003 ^ 0x79a31aac) * 1000003
                ^ size.hashCode()) * 1000003 ^ imageFormat) * 1000003 ^ capacity) * 1000003 ^ 0x79a31aac) * 1000003
                ^ (true != forCapture ? 1237 : 1231)) * 1000003 ^ (true == ignoreMemoryLimits ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // String.valueOf turns null fields into the text null, so toString works on a
        // default-constructed config.
        String typeText = String.valueOf(type);
        String cameraIdText = String.valueOf(cameraId);
        String surfaceText = String.valueOf(surface);
        String sizeText = String.valueOf(size);
        int imageFormat = this.imageFormat;
        int capacity = this.capacity;
        String usageFlagsText = String.valueOf(usageFlags);
        boolean forCapture = this.forCapture;
        boolean ignoreMemoryLimits = this.ignoreMemoryLimits;
        // The builder's initial size is the text length of each object field plus a fixed 151; it
        // still grows if that is too small.
        int length = String.valueOf(typeText).length();
        int length1 = String.valueOf(cameraIdText).length();
        int length2 = String.valueOf(surfaceText).length();
        int length3 = String.valueOf(sizeText).length();
        int length4 = String.valueOf(usageFlagsText).length();
        return new StringBuilder(length + 151 + length1 + length2 + length3 + length4).append("StreamConfig{type=")
                .append(typeText).append(", cameraId=").append(cameraIdText).append(", surface=").append(surfaceText)
                .append(", size=").append(sizeText).append(", imageFormat=").append(imageFormat)
                .append(", capacity=").append(capacity).append(", usageFlags=").append(usageFlagsText)
                .append(", forCapture=").append(forCapture).append(", ignoreMemoryLimits=").append(ignoreMemoryLimits)
                .append("}").toString();
    }
}
