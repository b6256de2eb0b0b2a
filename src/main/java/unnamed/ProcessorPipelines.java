package unnamed;

import android.graphics.ImageFormat;

/**
 * The image pipelines of the processing stack, one factory each, and the choice of the one that a
 * shot goes through: Snap shots are saved as Snap processed them, lens shots go to the lens
 * pipeline, night shots to night mode processing, HDR shots from YUV frames to the timed pipeline,
 * portrait shots (JPEG frames: CaptureMappings), retouched shots and HDR shots from JPEG frames to
 * JPEG post processing (but a capture intent's photo that goes back to its caller), and the rest are
 * saved as the camera encoded them.
 */
public final class ProcessorPipelines {
  public final JpegPipelineFactory jpegPipelines;
  public final JpegPostProcessingPipelineFactory jpegPostProcessingPipelines;
  public final TimedImagePipelineFactory timedPipelines;
  public final PipelineProviders nightModePipelines;
  public final LensImageProcessingPipelineFactory lensPipelines;
  public final ImageSaveDependencies snapPipelines;

  public ProcessorPipelines(
      JpegPipelineFactory jpegPipelines,
      JpegPostProcessingPipelineFactory jpegPostProcessingPipelines,
      TimedImagePipelineFactory timedPipelines,
      PipelineProviders nightModePipelines,
      LensImageProcessingPipelineFactory lensPipelines,
      ImageSaveDependencies snapPipelines) {
    this.jpegPipelines = jpegPipelines;
    this.jpegPostProcessingPipelines = jpegPostProcessingPipelines;
    this.timedPipelines = timedPipelines;
    this.nightModePipelines = nightModePipelines;
    this.lensPipelines = lensPipelines;
    this.snapPipelines = snapPipelines;
  }

  public final ImagePipeline forShot(ShotProcessor2 shot) {
    PreCaptureProperty property = shot.shotParams;
    if (shot.shotData.snapImageData.isPresent()) {
      ImageSaveDependencies snap = snapPipelines;
      return new PreviewGenerator(snap.futureSchedulerProvider.a(), snap.imageSaveStageFactoryProvider.a(),
          snap.shotEventLoggerProvider.a(), snap.executorProvider.a());
    }
    if (property.cameraMode == CameraMode.LENS) {
      LensImageProcessingPipelineFactory lens = lensPipelines;
      return new LensImageProcessingPipeline(lens.processorProvider.get(), lens.imageStageProvider.get(),
          lens.loggerProvider.get(), lens.executorProvider.get(), lens.encoderProvider.get(),
          lens.lensOptionsProvider.get());
    }
    if (CaptureModeUtil.isNightMode(property.cameraMode, property.nightMode)) {
      PipelineProviders night = nightModePipelines;
      return new NightModeImageProcessingPipeline(night.nightModeProvider.a(), night.frameStoreProvider.a(),
          night.imageProvider.a(), night.settingsProvider.a(), night.requestProvider.a(),
          night.executorProvider.a());
    }
    boolean jpegFrames = JpegPipeline.getFirstImage(shot).image.getFormat() == ImageFormat.JPEG;
    boolean hdr = CaptureModeUtil.isHdrEnabled(property.hdrMode);
    if (hdr && !jpegFrames) {
      TimedImagePipelineFactory timed = timedPipelines;
      return new TimedImagePipeline(timed.engineProvider.get(), timed.imageSaverProvider.get(),
          timed.loggerProvider.get(), timed.captureStoreProvider.get(), timed.optionsProvider.get(),
          timed.eventLogProvider.get(), timed.encoderProvider.get(), timed.clockProvider.get());
    }
    // A capture intent's photo without a file to save goes back decoded: only the JPEG pipeline returns it.
    boolean returned = property.isCaptureIntent && !property.fileUriToSave.isPresent();
    return !returned && (hdr || property.cameraMode == CameraMode.PORTRAIT
        || CaptureModeUtil.isRetouchActive(property.retouchMode))
        ? jpegPostProcessingPipelines.create() : jpegPipelines.create();
  }
}
