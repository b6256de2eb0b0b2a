package unnamed;

import java.nio.ByteBuffer;

/**
 * Defines an {@link AsyncFunction} that, when {@link #apply(Object)} is called, checks that the
 * shot needs portrait or retouch processing and submits the processing of {@code imageBuffer} to
 * the given {@link PortraitProcessor}.
 */
public final class PortraitCheckFunction implements AsyncFunction {

  public final ByteBuffer imageBuffer;
  public final ProcessingInput input;

  public PortraitCheckFunction(ByteBuffer imageBuffer, ProcessingInput input) {
    this.imageBuffer = imageBuffer;
    this.input = input;
  }

  /**
   * Expects a PortraitProcessor argument and a ShotProcessor2 input; any other type throws
   * ClassCastException.
   */
  @Override
  public ListenableFuture apply(Object processor) {
    ByteBuffer buffer = imageBuffer;
    ProcessingInput shotRequest = this.input;
    PortraitProcessor processorCopy = (PortraitProcessor) processor;

    ShotProcessor2 mlShotRequest = (ShotProcessor2) shotRequest;
    PreCaptureProperty shotParams = mlShotRequest.shotParams;
    // Portrait processing applies in portrait mode on cameras other than the bokeh camera.
    CameraMode mode = shotParams.cameraMode;
    CameraType cameraType = shotParams.camera.cameraType;
    boolean processPortraitMode = mode.equals(CameraMode.PORTRAIT)
        && !cameraType.equals(CameraType.CAMERA_BOKEH);
    boolean performFaceFillSmooth = CaptureModeUtil.isRetouchEnabled(shotParams.retouchMode);

    // The provider's result is cast without a check. An empty list makes get(0) throw before the
    // argument check below runs.
    kez<CaptureData> frameListProvider =
        (kez<CaptureData>) mlShotRequest.shotData.imageData.get();

    // Only the first frame is used for portrait processing.
    CaptureData shotFrame = frameListProvider.get(0);
    CameraImage cameraImage = shotFrame.image;
    Size2 imageSize = Size2.of(cameraImage.getWidth(), cameraImage.getHeight());

    // Passes when either flag is set. For example, a PHOTO shot with retouch off fails here, after
    // the frame lookup has already run.
    Checks.checkArgument(
    /* expression= */ processPortraitMode || performFaceFillSmooth,
    /* errorMessage= */ "Portrait processing manager cannot process the image");

    return CloseableFactory.submitAsync(
        new JpegProcessingTask(
            processorCopy, shotRequest, buffer, shotParams, imageSize, processPortraitMode,
            performFaceFillSmooth),
        processorCopy.executor);
  }

}
