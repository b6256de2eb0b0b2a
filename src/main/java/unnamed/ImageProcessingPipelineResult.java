/*
 * Value object for the output of the image processing pipeline: an optional byte length, a
 * required resolution and an optional processed bitmap. Instances are made through
 * ImageProcessingPipelineResultBuilder. equals, hashCode and toString cover all three fields, so
 * two results compare by value.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

public final class ImageProcessingPipelineResult {
    public Optional lengthInBytes;
    public Size2 resolution;
    public Optional processedBitmap;

    /**
     * Leaves every field null; equals and hashCode dereference the fields, so they need an
     * instance made by the three-argument constructor.
     */
    public ImageProcessingPipelineResult() {}

    public ImageProcessingPipelineResult(Optional<Long> lengthInBytes, Size2 resolution, Optional<Bitmap> processedBitmap) {
        this.lengthInBytes = lengthInBytes;
        this.resolution = resolution;
        this.processedBitmap = processedBitmap;
    }

    public static ImageProcessingPipelineResultBuilder builder() {
        // The builder's marker constructor presets both optionals to empty, so resolution is the
        // only field a caller has to set.
        return new ImageProcessingPipelineResultBuilder(null);
    }

    @Override
    public final boolean equals(Object input) {
        boolean equals = true;
        if (input != this) {
            if (!(input instanceof ImageProcessingPipelineResult)) {
                equals = false;
            } else {
                ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;
                if (!this.lengthInBytes.equals(result.lengthInBytes) || !this.resolution.equals(result.resolution) || !this.processedBitmap.equals(result.processedBitmap)) {
                    equals = false;
                }
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is mixed in turn, XOR with the running value and then multiply by
        // 1000003, so the field order changes the result.
        return ((((this.lengthInBytes.hashCode() ^ 1000003) * 1000003) ^ this.resolution.hashCode()) * 1000003) ^ this.processedBitmap.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.lengthInBytes);
        String valueOf2 = String.valueOf(this.resolution);
        String valueOf3 = String.valueOf(this.processedBitmap);
        // The capacity is the three value lengths plus 76, the length of the fixed labels, braces
        // and separators.
        return new StringBuilder(valueOf.length() + 76 + valueOf2.length() + valueOf3.length()).append("ImageProcessingPipelineResult{lengthInBytes=").append(valueOf).append(", resolution=").append(valueOf2).append(", processedBitmap=").append(valueOf3).append("}").toString();
    }
}
