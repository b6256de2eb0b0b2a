/*
 * Builds the ScaleState processing metrics for a night-mode shot once the capture settings and
 * gain futures have completed. It sets fixed from ltmEnabled and the preview's showHud, scaleX
 * from the stored AE result's long-to-short TET ratio, and scaleY from the gain deficit, then
 * returns the built message. All three inputs must be ready when call runs: both futures are read
 * without waiting, and the optional must hold a NightModeMetadata.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

public final class ProcessingMetadataCallable implements Callable {
  public final NightModeCaptureContext context;
  public final ktv captureSettingsFuture;
  public final ListenableFuture2 gainFuture;
  public final Optional metadataOptional;

  public ProcessingMetadataCallable(
      NightModeCaptureContext nightModeCaptureContext,
      ktv listenableFuture2,
      ListenableFuture2 listenableFuture22,
      Optional optional) {
    context = nightModeCaptureContext;
    captureSettingsFuture = listenableFuture2;
    gainFuture = listenableFuture22;
    metadataOptional = optional;
  }

  @Override
  public final Object call() throws java.util.concurrent.ExecutionException {
    NightModeCaptureContext context = this.context;
    ktv aeResultFut = captureSettingsFuture;
    ListenableFuture2 gainFut = gainFuture;
    Optional captureDataOpt = metadataOptional;
    CaptureSettings2 captureSettings = (CaptureSettings2) Futures2.getDone(aeResultFut);
    // Unboxing throws NullPointerException if the gain future completed with null.
    float gainDeficit = (Float) Futures2.getDone(gainFut);
    // Optional.get throws NoSuchElementException when the optional is empty.
    NightModeMetadata metadata = (NightModeMetadata) captureDataOpt.get();
    PreviewSettings previewSettings = captureSettings.preview;
    if (previewSettings == null) {
      previewSettings = PreviewSettings.DEFAULT_INSTANCE;
    }
    boolean enableNightModeAlignment =
        context.config.ltmEnabled && previewSettings.showHud;
    NightModeAeResult nightModeAeResult = metadata.nightModeAeResult;
    // For example, a long TET of 400 and a short TET of 100 give a scaleX of 4.0; a short TET of
    // zero yields infinity or NaN under float division.
    float tetRatio = nightModeAeResult.aeResult.finalLongTet
        / nightModeAeResult.aeResult.finalShortTet;
    MessageBuilder2 messageBuilder2 = ScaleState.DEFAULT_INSTANCE.createBuilder();
    if (messageBuilder2.isBuilt) {
      messageBuilder2.copyOnWrite();
      messageBuilder2.isBuilt = false;
    }
    ScaleState scaleState = (ScaleState) messageBuilder2.instance;
    // level is ORed with 1, 2 and 4 as fixed, scaleX and scaleY are set;
    // ProcessingMetadataFunction ORs in only 1.
    scaleState.level = 1 | scaleState.level;
    scaleState.fixed = enableNightModeAlignment;
    scaleState.level |= 2;
    scaleState.scaleX = tetRatio;
    scaleState.level |= 4;
    scaleState.scaleY = gainDeficit;
    return (ScaleState) messageBuilder2.build();
  }
}
