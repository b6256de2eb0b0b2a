/*
 * Runs once the Lens bitmap is ready. It waits for the plain save future, then rebuilds that
 * result around the bitmap through BitmapWithMetadataStep, so the output keeps the saved length
 * and resolution but carries the Lens bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

public final class LensBitmapStep implements AsyncStep {
    public final LensImageProcessingPipeline pipeline;
    public final ListenableFuture2 lensFuture;

    public LensBitmapStep(LensImageProcessingPipeline pipeline, ListenableFuture2 lensFuture) {
        this.pipeline = pipeline;
        this.lensFuture = lensFuture;
    }

    @Override
    public final ListenableFuture2 applyAsync(Object input) {
        final LensImageProcessingPipeline pipeline = this.pipeline;
        final ListenableFuture2 lensFuture = this.lensFuture;
        Bitmap bitmap = (Bitmap) input;
        return FutureChain.from(lensFuture).transform(new BitmapWithMetadataStep(bitmap), pipeline.executor);
    }
}
