/*
 * Builds a pipeline result that carries the bitmap given at construction. The byte length and
 * resolution come from the incoming result, and any bitmap the input held is replaced.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapWithMetadataStep implements Function2 {
    public final Bitmap bitmap;

    public BitmapWithMetadataStep(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object apply(Object input) {
        Bitmap bitmap = this.bitmap;
        ImageProcessingPipelineResult result = (ImageProcessingPipelineResult) input;

        ImageProcessingPipelineResultBuilder builder = ImageProcessingPipelineResult.builder();
        builder.setProcessedBitmap(bitmap);
        // The length is read with get() and cast to Long, so the input result must already carry
        // one.
        builder.setLengthInBytes((Long) result.lengthInBytes.get());
        builder.setResolution(result.resolution);
        return builder.build();
    }
}
