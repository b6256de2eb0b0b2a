/*
 * An immutable value of three fields read through DualSource's accessors: getPrimary gives the
 * input size and getFallback the preview size. Equality and hash cover all three fields, so two
 * configs with the same facing and sizes match as map or set keys.
 */
package unnamed;

/** The stream configuration while a video records: the camera facing, the input size and the output size. */
public final class VideoRecordingConfig extends DualSource {
    public final CameraFacing2 cameraFacing;
    public final Size2 inputSize;
    public final Size2 previewSize;

    public VideoRecordingConfig(CameraFacing2 cameraFacing, Size2 inputSize, Size2 previewSize) {
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final CameraFacing2 getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public final Size2 getPrimary() {
        return this.inputSize;
    }

    @Override
    public final Size2 getFallback() {
        return this.previewSize;
    }

    @Override
    public final boolean equals(Object other) {
        // The instanceof check also turns away null, so equals(null) is false, and the class is
        // final, so no subclass can make the comparison one-sided.
        if (!(other instanceof VideoRecordingConfig)) {
            return false;
        }
        VideoRecordingConfig that = (VideoRecordingConfig) other;
        return ObjectsUtil.equal(this.cameraFacing, that.cameraFacing) && ObjectsUtil.equal(this.inputSize, that.inputSize)
                && ObjectsUtil.equal(this.previewSize, that.previewSize);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.cameraFacing, this.inputSize, this.previewSize);
    }

    @Override
    public final String toString() {
        // The printed name is VideoRecording, not the class name.
        return "VideoRecording(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
