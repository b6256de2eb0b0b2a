/*
 * Collects the fields of an ImageProcessingPipelineResult and checks them in build(), where
 * resolution is the only required property. The optionals default to empty when the marker
 * constructor is used.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

public final class ImageProcessingPipelineResultBuilder {
    private Size2 resolution;
    private Optional lengthInBytes;
    private Optional processedBitmap;

    /**
     * Leaves both optionals null, which build() would pass on unchanged;
     * ImageProcessingPipelineResult.builder() uses the marker constructor instead.
     */
    public ImageProcessingPipelineResultBuilder() {}

    public ImageProcessingPipelineResultBuilder(byte[] marker) {
        this.lengthInBytes = Optional.empty();
        this.processedBitmap = Optional.empty();
    }

    public final ImageProcessingPipelineResult build() {
        // Gathers the names of unset required properties, each with a leading space, so the
        // exception reads "Missing required properties: resolution".
        String missing = "";
        if (this.resolution == null) {
            missing = " resolution".concat(missing);
        }
        if (missing.isEmpty()) {
            return new ImageProcessingPipelineResult(this.lengthInBytes, this.resolution, this.processedBitmap);
        }
        String valueOf = String.valueOf(missing);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setLengthInBytes(long lengthInBytes) {
        this.lengthInBytes = Optional.of(lengthInBytes);
    }

    public final void setProcessedBitmap(Bitmap processedBitmap) {
        // Optional.of throws NullPointerException on null, so a null bitmap can never be stored.
        this.processedBitmap = Optional.of(processedBitmap);
    }

    public final void setResolution(Size2 size) {
        if (size == null) {
            throw new NullPointerException("Null resolution");
        }
        this.resolution = size;
    }
}
