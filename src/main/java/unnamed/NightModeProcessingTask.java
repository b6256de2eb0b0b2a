/*
 * Callable, scheduled through schedulePrimary by NightModeSubmitFunction, that runs night mode
 * processing for one shot. It gathers the image handles of all captured frames. It then builds
 * NightModeProcessingData from the preview sharpness, a fixed JPEG quality, the final image size
 * and the night mode AE result, and hands both to the night mode processor. kug.A combines the
 * processor's future with a delay in seconds from PreviewDelays on the pipeline executor.
 * SetTimestampStep then maps the result, using a start time taken before processing.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** A listenable callable that creates the night mode image processing result. */
public final class NightModeProcessingTask implements krh {
    public final NightModeImageProcessingPipeline pipeline;
    public final ProcessingInput input;
    public final CaptureSettings2 settings;

    public NightModeProcessingTask(
            NightModeImageProcessingPipeline pipeline, ProcessingInput input, CaptureSettings2 settings) {
        this.pipeline = pipeline;
        this.input = input;
        this.settings = settings;
    }

    @Override
    public final ktv a() {
        NightModeImageProcessingPipeline pipeline = this.pipeline;
        ProcessingInput input = this.input;
        CaptureSettings2 settings = this.settings;
        ShotProcessor2 shotProcessor2 = (ShotProcessor2) input;
        // Presence of image data is checked before the get() below.
        kbg.f(shotProcessor2.shotData.imageData.isPresent(), "ImageData should be present in shot data.");
        keu imageHandleListBuilder = kez.k();
        List list = (kez) shotProcessor2.shotData.imageData.get();
        int size = list.size();
        // Only the image of each CaptureData is collected, in frame order; the metadata is left
        // out.
        for (int i = 0; i < size; i++) {
            CaptureData captureData = (CaptureData) list.get(i);
            imageHandleListBuilder.h(captureData.image);
        }
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so a
        // duration measured from it stays valid.
        long startElapsedTimeMs =
                SystemClock.elapsedRealtime();
        PreviewSettings previewSettings = settings.preview;
        // A missing preview falls back to the default instance, so sharpness is then read from the
        // defaults.
        if (previewSettings == null) {
            previewSettings = PreviewSettings.DEFAULT_INSTANCE;
        }
        NightModeProcessingDataBuilder nightModeProcessingDataBuilder =
                new NightModeProcessingDataBuilder();
        nightModeProcessingDataBuilder.jpegEncodeQuality = 100;
        // readNoise takes the sharpness value; if that is null, the missing-properties check below
        // rejects it.
        nightModeProcessingDataBuilder.readNoise = previewSettings.sharpness;
        Size2 finalImageSize = shotProcessor2.shotParams.finalImageSize;
        // A null final size throws right away with its own message, before the general
        // missing-property check.
        if (finalImageSize == null) {
            throw new NullPointerException("Null finalImageSize");
        }
        nightModeProcessingDataBuilder.finalImageSize = finalImageSize;
        kbg.f(shotProcessor2.shotData.shotMetadata.isPresent(),
                "ShotMetadata required for nightmode processing.");
        ShotMetadata shotMetadata = (ShotMetadata) shotProcessor2.shotData.shotMetadata.get();
        kbg.f(shotMetadata.nightModeMetadata.isPresent(),
                "NigthModeMetadata required for nightmode processing.");
        nightModeProcessingDataBuilder.nightModeAeResult =
                ((NightModeMetadata) shotMetadata.nightModeMetadata.get()).nightModeAeResult;
        // Each null field adds its name with a leading space; a null readNoise and
        // nightModeAeResult, for example, produce "Missing required properties: readNoise
        // nightModeAeResult".
        String missingProperties;
        if (nightModeProcessingDataBuilder.readNoise == null) {
            missingProperties = " readNoise";
        } else {
            missingProperties = "";
        }
        if (nightModeProcessingDataBuilder.jpegEncodeQuality == null) {
            missingProperties = missingProperties.concat(" jpegEncodeQuality");
        }
        if (nightModeProcessingDataBuilder.finalImageSize == null) {
            missingProperties = String.valueOf(missingProperties).concat(" finalImageSize");
        }
        if (nightModeProcessingDataBuilder.nightModeAeResult == null) {
            missingProperties = String.valueOf(missingProperties).concat(" nightModeAeResult");
        }
        if (!missingProperties.isEmpty()) {
            throw new IllegalStateException(
                    "Missing required properties:".concat(String.valueOf(missingProperties)));
        }
        NightModeProcessingData processingData = new NightModeProcessingData(
                nightModeProcessingDataBuilder.readNoise.floatValue(),
                nightModeProcessingDataBuilder.jpegEncodeQuality.intValue(),
                nightModeProcessingDataBuilder.finalImageSize,
                nightModeProcessingDataBuilder.nightModeAeResult);
        ktv f = kug.A(
                pipeline.nightModeProcessor.processNightMode(shotProcessor2.progressListener, imageHandleListBuilder.g(),
                        processingData),
                PreviewDelays.delayFor(shotProcessor2.shotParams),
                TimeUnit.SECONDS, pipeline.executor);
        // SetTimestampStep gets the pipeline and the start time captured before processing began.
        return jxt.f(f)
                .g(new SetTimestampStep(pipeline, startElapsedTimeMs),
                        pipeline.executor);
    }
}
