/*
 * Runs face tracking and skin smoothing on a native interleaved image, then encodes the result at
 * quality 100 with the same graph helpers as the JPEG path. There is no decode, flip, portrait or
 * face-present callback here. call() builds the config, starts the graph, sends shot_id,
 * input_rotation and jpeg_quality packets and then the image packet at the shutter timestamp. It
 * closes the inputs, waits for idle, and returns the JPEG callback's future directly.
 */
package unnamed;

import com.google.android.apps.cameralite.bokeh.image.impl.DrishtiManagerImpl;
import com.google.googlex.gcam.base.OwningNativePointer;
import com.google.mediapipe.framework.Packet;

/**
 * Runs the retouch graph on an interleaved native image and encodes the result as JPEG.
 */
public final class NativeImageProcessingTask implements AsyncWork {
  public final PortraitProcessor graphManager;
  public final ProcessingInput shotInfo;
  public final Size2 imageSource;
  public final PreCaptureProperty frameMetadata;
  /**
   * The task takes ownership of this image: call() closes it once the image packet has been sent.
   */
  public final InterleavedImagePointer nativeImage;

  public NativeImageProcessingTask(
      final PortraitProcessor graphManager,
      ProcessingInput shotInfo,
      Size2 imageSource,
      PreCaptureProperty frameMetadata,
      InterleavedImagePointer nativeImage) {
    this.graphManager = graphManager;
    this.shotInfo = shotInfo;
    this.imageSource = imageSource;
    this.frameMetadata = frameMetadata;
    this.nativeImage = nativeImage;
  }

  @Override
  public ListenableFuture2 call() {
    final PortraitProcessor graphManager = this.graphManager;
    final ProcessingInput shotInfo = this.shotInfo;
    final Size2 imageSource = this.imageSource;
    final PreCaptureProperty frameMetadata = this.frameMetadata;
    final OwningNativePointer nativeImage = this.nativeImage;

    // portraitMode is false because no portrait node is added on this path.
    final JpegResultCallback resultCallback = new JpegResultCallback(imageSource, false);
    ListenableFuture2 processedImageFuture = CallbackFutures.getFuture(resultCallback);
    GraphRunner drishtiManager = graphManager.drishtiManager;
    String srPipelineInput = "input_frames";

    MessageBuilder2 graphConfigBuilder = GraphConfig.DEFAULT_INSTANCE.createBuilder();
    graphConfigBuilder.addGraphInputStream(srPipelineInput);
    graphConfigBuilder.addGraphInputStream("shot_id");
    graphConfigBuilder.addGraphInputStream("jpeg_quality");
    // This stream carries frameMetadata.rotationInDegrees, whereas the JPEG path sends 0.
    graphConfigBuilder.addGraphInputStream("input_rotation");

    graphConfigBuilder.addGraphSidePackets();

    // Face Tracking Nodes.
    ViewAndGraphHelper.addFaceTrackingNodes(graphConfigBuilder, srPipelineInput, srPipelineInput + "_with_face");

      // Skin Smoothing Nodes.
      ViewAndGraphHelper.addSkinSmoothNode(graphConfigBuilder, "IMAGE:" + srPipelineInput + "_with_face", "IMAGE:" + "output_frames_with_face");

    // Merge image frames with and without faces into one stream.
    ViewAndGraphHelper.addMergeInputStreamsNode(graphConfigBuilder);

    // EncodeJpegNode Nodes
    ViewAndGraphHelper.addEncodeJpegNode(graphConfigBuilder);

    drishtiManager.startGraph((GraphConfig) graphConfigBuilder.build());
    // Here configureGraph runs before the callback is attached; both happen after startGraph and
    // before startRun.
    graphManager.configureGraph(frameMetadata);
    graphManager.drishtiManager.addCallback("output_jpeg_stream", resultCallback);

    graphManager.drishtiManager.startRun();

    graphManager.drishtiManager
        .addIntPacket("shot_id", ((ShotProcessor2) shotInfo).shotType, frameMetadata.shutterClickCurrentTimeMs);
    graphManager.drishtiManager
        .addIntPacket("input_rotation", frameMetadata.rotationInDegrees, frameMetadata.shutterClickCurrentTimeMs);
    graphManager.drishtiManager
        .addIntPacket("jpeg_quality", 100, frameMetadata.shutterClickCurrentTimeMs);

    GraphRunner drishtiInterface = graphManager.drishtiManager;
    long timestampMs = frameMetadata.shutterClickCurrentTimeMs;
    DrishtiManagerImpl drishtiManagerImpl = (DrishtiManagerImpl) drishtiInterface;
    // Throws NullPointerException at once if graph is null.
    drishtiManagerImpl.graph.getClass();
    Checks.checkState(drishtiManagerImpl.graphStarted, "Can only add new packets to the input stream after the graph is started.");
    Packet packet = Packet.create(drishtiManagerImpl.nativeCreateImageFrameFromInterleavedImageU8(drishtiManagerImpl.graph.d(), nativeImage));
    drishtiManagerImpl.graph.b(srPipelineInput, packet, timestampMs);
    // The local packet is released after graph.b takes it along with the stream name and
    // timestamp.
    packet.release();
    // After this the native image must not be used again.
    nativeImage.close();

    graphManager.drishtiManager.closeInputStreams();
    graphManager.drishtiManager.waitUntilIdle();

    return processedImageFuture;
  }
}
