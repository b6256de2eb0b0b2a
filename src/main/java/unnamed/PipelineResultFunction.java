package unnamed;

public final class PipelineResultFunction implements jxo {
  public final CameraPipeline imageDecoder;
  public final jxr imageDataInput;
  public final jxr frameDataInput;
  public final ShotLogger shotLogger;
  public final PreCaptureProperty preCaptureProperty;

  public PipelineResultFunction(CameraPipeline imageDecoder, jxr imageDataInput, jxr frameDataInput, ShotLogger shotLogger, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.imageDataInput = imageDataInput;
    this.frameDataInput = frameDataInput;
    this.shotLogger = shotLogger;
    this.preCaptureProperty = preCaptureProperty;
  }

  /**
   * Takes the image data and frame data from the combined inputs by their keys and returns the
   * thumbnail built by the preview manager. The casts require the two keys to yield ImageData and
   * ShotData.
   */
  @Override
  public final ksh a(jxq inputs) {
    CameraPipeline imageDecoder = this.imageDecoder;
    jxr imageDataInput = this.imageDataInput;
    jxr frameDataInput = this.frameDataInput;
    ShotLogger shotLogger = this.shotLogger;
    PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
    ImageData imageData = (ImageData) inputs.a(imageDataInput);
    ShotData frameData = (ShotData) inputs.a(frameDataInput);
    return ksh.f(imageDecoder.previewManager.generatePreviewFromImageData(imageData, shotLogger, frameData, preCaptureProperty));
  }
}
