package unnamed;

import com.google.common.base.Objects;

/**
 * Value object for a camera preview setup: a facing, an input size exposed as the primary size,
 * and a preview size exposed as the fallback. Equality compares all three fields with null-safe
 * checks.
 */
public final class PreviewConfig extends DualSource {
    public final CameraFacing2 cameraFacing;
    public final Size2 inputSize;
    public final Size2 previewSize;

    public PreviewConfig(CameraFacing2 cameraFacing, Size2 inputSize, Size2 previewSize) {
        super();
        this.cameraFacing = cameraFacing;
        this.inputSize = inputSize;
        this.previewSize = previewSize;
    }

    @Override
    public final CameraFacing2 getCameraFacing() {
        return cameraFacing;
    }

    @Override
    public final Size2 getPrimary() {
        return this.inputSize;
    }

    @Override
    public final Size2 getFallback() {
        return previewSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {

            if (other instanceof PreviewConfig) {
                PreviewConfig that = (PreviewConfig) other;
                if (Objects.equal(this.cameraFacing, that.cameraFacing)) {
                    if (Objects.equal(this.inputSize, that.inputSize)) {
                        if (Objects.equal(this.previewSize, that.previewSize)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines the facing's hash with the two sizes' areas rather than their hashes.
        // inputSize is read without a null check, so a null input size throws NullPointerException
        // here even though equals accepts it. Example: null facing, input area 100 and preview
        // area 50 give (0*31+100)*31+50 = 3150.
        CameraFacing2 facing = this.cameraFacing;
        int result = facing != null ? facing.hashCode() : 0;
        result = result * 31 + this.inputSize.area;
        result *= 31;
        Size2 previewSize = this.previewSize;
        return result + (previewSize != null ? previewSize.area : 0);
    }

    @Override
    public final String toString() {
        return "Preview(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
