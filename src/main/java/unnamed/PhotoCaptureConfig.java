/*
 * Immutable DualSource describing a photo capture. It holds a camera facing, an input size
 * reported as the primary size, and a preview size reported as the fallback. Equality compares all
 * three fields; hashing uses the facing's hashCode and each size's hash field.
 */
package unnamed;

public final class PhotoCaptureConfig extends DualSource {

    public final CameraFacing2 cameraFacing;
    public final Size2 inputSize;
    public final Size2 previewSize;

    public PhotoCaptureConfig(
            CameraFacing2 cameraFacing,
            Size2 inputSize,
            Size2 previewSize) {
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public CameraFacing2 getCameraFacing() {
        return this.cameraFacing;
    }

    @Override
    public Size2 getPrimary() {
        return this.inputSize;
    }

    @Override
    public Size2 getFallback() {
        return this.previewSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PhotoCaptureConfig) {
            PhotoCaptureConfig that = (PhotoCaptureConfig) o;
            return ObjectsUtil.equal(this.cameraFacing, that.cameraFacing)
                && ObjectsUtil.equal(this.inputSize, that.inputSize)
                && ObjectsUtil.equal(this.previewSize, that.previewSize);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = 31 * result + (this.cameraFacing != null ? this.cameraFacing.hashCode() : 0);
        // Unlike the other fields, inputSize is read here without a null check, so it must be
        // non-null when hashed.
        result = 31 * result + inputSize.hash;
        // A null previewSize adds 0. Example: with facing hashing to f and the sizes to a and b,
        // the result is 961·f + 31·a + b.
        result = 31 * result + (this.previewSize != null ? previewSize.hash : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PhotoCapture"
            + "(cameraFacing=" + this.cameraFacing
            + ", inputSize=" + this.inputSize
            + ", previewSize=" + this.previewSize + ")";
    }
}
