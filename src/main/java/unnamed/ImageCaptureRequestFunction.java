/*
 * Last night mode capture step: given the capture settings, it builds a preview request for the
 * shot's id with ZSL off and asks the camera UI to take the picture.
 */
package unnamed;

public final class ImageCaptureRequestFunction implements kru {
  public final CameraPipeline imageDecoder;
  public final PreCaptureProperty preCaptureProperty;

  public ImageCaptureRequestFunction(CameraPipeline imageDecoder, PreCaptureProperty preCaptureProperty) {
    this.imageDecoder = imageDecoder;
    this.preCaptureProperty = preCaptureProperty;
  }

  @Override
  public final ksh a(ksd closer, Object o) {
    CameraPipeline imageDecoder = this.imageDecoder;
    PreCaptureProperty preCaptureProperty = this.preCaptureProperty;
    CaptureSettings2 settings = (CaptureSettings2) o;
    CameraUi cameraUi = imageDecoder.cameraUi;
    int shotId = preCaptureProperty.shotId;
    if (settings.preview == null) {
      PreviewSettings defaultSettings = PreviewSettings.DEFAULT_INSTANCE;
    }
    // Unlike the HDR path in PictureCaptureFunction, ZSL is set to false here; the cast requires
    // the camera UI to be a UiShimLayer.
    PreviewRequestBuilder builder = PreviewRequest.newBuilder();
    builder.setShotId(shotId);
    builder.setUseZsl(false);
    return ((UiShimLayer) cameraUi).takePicture(builder);
  }
}
