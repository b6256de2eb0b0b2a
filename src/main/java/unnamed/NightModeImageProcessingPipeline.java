/*
 * Night mode image pipeline. process() first logs diagnostic metadata about the captured frames,
 * then chains three asynchronous steps on the held executor. The capture settings are fetched
 * first. NightModeStageFunction in its first variant may save the raw frames and then submits
 * night mode processing, and its second variant schedules saving of the processed image.
 * LensStageFiveStep maps the final result. The stage functions share this pipeline's scheduler,
 * save stage factory and executor.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.HashSet;
import java.util.Iterator;

/** An ImagePipeline implementation dedicated for night mode processing. */
public final class NightModeImageProcessingPipeline implements ImagePipeline {
    private static final kju logger = kju.h("com/google/android/apps/cameralite/processing/impl/NightModeImageProcessingPipeline");
    public final NightModeProcessor nightModeProcessor;
    public final FutureScheduler futureScheduler;
    public final ImageSaveStageFactory imageSaveStageFactory;
    private final CaptureSettingsProvider captureSettingsProvider;
    public final CameraEventListener cameraEventListener;
    /**
     * Executor on which process() and the stage and task classes built from this pipeline run
     * their continuations.
     */
    public final ktz executor;

    public NightModeImageProcessingPipeline(NightModeProcessor nightModeProcessor, FutureScheduler futureScheduler,
                                     ImageSaveStageFactory imageSaveStageFactory, CameraEventListener cameraEventListener,
                                     CaptureSettingsProvider captureSettingsProvider, ktz executor) {
        this.nightModeProcessor = nightModeProcessor;
        this.futureScheduler = futureScheduler;
        this.imageSaveStageFactory = imageSaveStageFactory;
        this.cameraEventListener = cameraEventListener;
        this.captureSettingsProvider = captureSettingsProvider;
        this.executor = executor;
    }

    @Override
    public final ktv process(Object o1, Object o2) {
        LogRecord logRecord =
                logger.b()
                        .D("com/google/android/apps/cameralite/processing/impl/NightModeImageProcessingPipeline", "apply", 75, "NightModeImageProcessingPipeline.java");
        // o1 must be a ShotProcessor2; it is also cast to ProcessingInput for the stage functions
        // below, so one object serves both roles.
        ShotProcessor2 shotProcessor2 = (ShotProcessor2) o1;
        logRecord.p("Processing Shot:%d with NightModeImageProcessingPipeline.", shotProcessor2.shotType);
        // The sets collect the distinct ISO and exposure values over all frames; a size above one
        // means the frames differ.
        HashSet isoSet = new HashSet<>();
        HashSet exposureSet = new HashSet<>();
        kbg.f(shotProcessor2.shotData.imageData.isPresent(), "shot data should have image data.");
        // Metadata logging is best effort: a RuntimeException while reading frame metadata is
        // logged, and processing goes on.
        try {
            Iterator iterator = ((kez) ((ShotProcessor2) o1).shotData.imageData.get()).r_2();
            while (iterator.hasNext()) {
                CaptureData captureData = (CaptureData) iterator.next();
                Integer iso = captureData.metadata.getResult(CaptureResult.SENSOR_SENSITIVITY);
                Long exposure = captureData.metadata.getResult(CaptureResult.SENSOR_EXPOSURE_TIME);
                Integer aeMode = captureData.metadata.getResult(CaptureResult.CONTROL_AE_MODE);
                Integer afMode = captureData.metadata.getResult(CaptureResult.CONTROL_AF_MODE);
                Integer wbMode = captureData.metadata.getResult(CaptureResult.CONTROL_AWB_MODE);
                Integer sensitivityBoost = captureData.metadata.getResult(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST);
                // Null readings are added too, so one frame with a value and one without count as
                // two distinct entries.
                isoSet.add(iso);
                exposureSet.add(exposure);
            }
            // Example: frames with ISO 100, 100 and 400 give an ISO set of size 2, so the warning
            // is logged even when all exposures match.
            if (isoSet.size() > 1 || exposureSet.size() > 1) {
                lcf iso = new lcf(isoSet.size());
                lcf exposure = new lcf(exposureSet.size());
                logger.d()
                        .D("com/google/android/apps/cameralite/processing/impl/NightModeImageProcessingPipeline", "logInputFrameMetaData", 152, "NightModeImageProcessingPipeline.java")
                        .x("NightMode captured frames exposed at different sensitivity (%s) or exposure (%s)", iso, exposure);
            }
        } catch (RuntimeException e) {
            LogHelper.logWithCause(
                    logger.d(),
                    "metadata logging failed",
                    "com/google/android/apps/cameralite/processing/impl/NightModeImageProcessingPipeline",
                    "logInputFrameMetaData",
                    '\u009e',
                    "NightModeImageProcessingPipeline.java",
                    e);
        }
        // o2 is the ImageData given to both stage functions; the second is built with the byte[]
        // constructor, which selects its save-processed-image variant.
        ImageData imageData = (ImageData) o2;
        return jxt.f(captureSettingsProvider.getCaptureSettings())
                .h(new NightModeStageFunction(this, (ProcessingInput) o1, imageData), this.executor)
                .h(new NightModeStageFunction(this, (ProcessingInput) o1, imageData, null), this.executor)
                .g(new LensStageFiveStep(this), this.executor);
    }

}
