/*
 * Saves the bitmap of a snap-processed shot to the shot's media file. It wraps the bitmap in a
 * ProcessedImageData marked as neither failed nor needing fallback, and asks ImageSaveStageFactory
 * for a save stage. That stage runs in the scheduler's secondary scope. On completion,
 * SnapCompleteCallback updates the event logger before passing the result on.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

public final class PreviewGenerator implements ImagePipeline {
    private final FutureScheduler futureScheduler;
    private final ImageSaveStageFactory imageSaveStageFactory;
    public final ActivityContext shotEventLogger;
    private final ktz executor;

    public PreviewGenerator(FutureScheduler futureScheduler, ImageSaveStageFactory imageSaveStageFactory, ActivityContext shotEventLogger, ktz executor) {
        this.futureScheduler = futureScheduler;
        this.imageSaveStageFactory = imageSaveStageFactory;
        this.shotEventLogger = shotEventLogger;
        this.executor = executor;
    }

    @Override
    public final ktv process(Object input, Object saveTarget) {
        ShotProcessor2 shotProcessor = (ShotProcessor2) input;
        // Snap image data and a media file are both required, and both are checked before any
        // stage is built.
        kbg.f(shotProcessor.shotData.snapImageData.isPresent(), "Snap image data needs to be present for this call.");
        ImageData imageData = (ImageData) saveTarget;
        kbg.f(imageData.mediaFile.isPresent(), "imageMediaFile needs to be present for this call.");
        FutureScheduler futureScheduler = this.futureScheduler;
        ImageSaveStageFactory imageSaveStageFactory = this.imageSaveStageFactory;
        Bitmap bitmap = ((SnapImageData) shotProcessor.shotData.snapImageData.get()).processedImageBitmap;
        // Because snap data is present, the bitmap branch of create takes its mirror flag from the
        // shot parameters.
        ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
        builder.processedBitmap = Optional.of(bitmap);
        builder.setHasProcessingFailed(false);
        builder.setShouldExecuteFallback(false);
        return jxt.f(futureScheduler.scheduleSecondary(imageSaveStageFactory.create((ProcessingInput) input, builder.build(), imageData))).g(new SnapCompleteCallback(this), this.executor);
    }
}
