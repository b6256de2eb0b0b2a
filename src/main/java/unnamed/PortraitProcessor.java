/*
 * Runs image processing for a shot through a graph runner, on the executor it wraps at
 * construction. It also prepares the graph's input side packets and retouch strength from the shot
 * parameters. processImage accepts only shots whose retouch mode is not off, and submits a
 * NativeImageProcessingTask bound to this instance. configureGraph must run before the graph
 * starts, because side packets cannot be added after that.
 */
package unnamed;

import com.google.android.apps.cameralite.bokeh.image.impl.DrishtiManagerImpl;
import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCreator;

import java.util.Map;

/** Runs portrait and retouch processing of captured images through the Drishti graph. */
public final class PortraitProcessor implements ImageProcessor {

  public final ExifInterface exifInterface;
  public final GraphRunner drishtiManager;
  public final CameraEventListener interactionLogger;
  public final ListeningExecutor executor;

  public PortraitProcessor(
      GraphRunner drishtiManager,
      ExifInterface exifInterface,
      CameraEventListener interactionLogger,
      ListeningExecutor executor) {
    this.drishtiManager = drishtiManager;
    this.exifInterface = exifInterface;
    this.interactionLogger = interactionLogger;
    this.executor = ExecutorHelper.newSequentialExecutor(executor);
  }

  @Override
  public ListenableFuture2<ProcessedJpegData> processImage(
      InterleavedImageU8Data imageData, ProcessingInput processingInput) {
    ShotProcessor2 mlShotProcessing = (ShotProcessor2) processingInput;
    PreCaptureProperty debugParams = mlShotProcessing.shotParams;
    InterleavedImagePointer imageDataProto = imageData.interleavedImageU8;
    Size2 imageSize = imageData.size;

    // Fails before any task is queued when retouch is off, so such shots must be handled
    // elsewhere.
    Checks.checkArgument(
        !debugParams.retouchMode.equals(RetouchMode.RETOUCH_OFF),
        "Retouch processing should only be requested if retouch is turned on.");

    return CloseableFactory.submitAsync(
        new NativeImageProcessingTask(this, processingInput, imageSize, debugParams, imageDataProto), executor);
  }

  /**
   * Sets the face model path side packet of the drishti graph and applies the retouch strength for
   * the given shot parameters.
   */
  public void configureGraph(PreCaptureProperty debugParams) {
    GraphRunner graphRunner = drishtiManager;
    ThreadChecks.verifyCurrentThread();
    DrishtiManagerImpl impl = (DrishtiManagerImpl) graphRunner;
    Checks.checkState(!impl.graphStarted, "Cannot add input side packets after the graph is started.");
    Map<String, Packet> sidePackets = impl.inputSidePackets;
    PacketCreator packetCreator = impl.packetCreator;
    // The face model path is stored as a native string packet created against the graph's native
    // handle.
    sidePackets.put(
        "face_model_path",
        Packet.create(
            packetCreator.nativeCreateString(packetCreator.mediapipeGraph.getNativeHandle(), "")));
    // Picks the strength by the retouch mode's declaration position, not its wire number: position
    // 2 gets 0.3, position 3 gets 0.5, and every other position leaves the option unchanged.
    switch (debugParams.retouchMode.ordinal()) {
      case 2:
        drishtiManager.setFloatOption(0.3f);
        break;
      case 3:
        drishtiManager.setFloatOption(0.5f);
        break;
      default:
        break;
    }
  }
}
