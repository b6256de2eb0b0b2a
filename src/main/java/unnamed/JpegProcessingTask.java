/*
 * Runs one JPEG capture through a MediaPipe graph: decode, face tracking, optional skin smoothing
 * and portrait effect on the with-face branch, merge, and re-encode at quality 100. call() first
 * reads the EXIF orientation, then builds the graph config from the two effect flags and from
 * front-mirror capture. It drives the graph runner in a fixed order: startGraph, the
 * is_face_present and output_jpeg_stream callbacks, configureGraph, startRun, one packet per input
 * stream at the shutter timestamp, closeInputStreams and waitUntilIdle. The two callback futures
 * are then joined through CloseableFactory.whenAllSucceed into a PortraitPostProcessTask on the
 * processor's executor.
 */
package unnamed;

import com.google.android.apps.cameralite.bokeh.image.impl.DrishtiManagerImpl;
import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.mediapipe.framework.Packet;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Runs the portrait and retouch graph on a JPEG image.
 */
public final class JpegProcessingTask implements AsyncWork {
  /**
   * Supplies the EXIF reader, the graph runner used for this run, configureGraph and the executor
   * for the follow-up task.
   */
  public final PortraitProcessor graphManager;
  public final ProcessingInput shotInfo;
  /**
   * Must be a direct buffer, which is checked before the JPEG packet is built; its position is
   * reset to 0 before the EXIF read.
   */
  public final ByteBuffer jpegBytes;
  public final PreCaptureProperty frameMetadata;
  public final Size2 imageSource;
  /**
   * At least one of portraitEffect and retouchEffect must be true, or call() fails its argument
   * check after the EXIF read.
   */
  public final boolean portraitEffect;
  public final boolean retouchEffect;

  public JpegProcessingTask(
      final PortraitProcessor graphManager,
      ProcessingInput shotInfo,
      ByteBuffer jpegBytes,
      PreCaptureProperty frameMetadata,
      Size2 imageSource,
      boolean portraitEffect,
      boolean retouchEffect) {
    this.graphManager = graphManager;
    this.shotInfo = shotInfo;
    this.jpegBytes = jpegBytes;
    this.frameMetadata = frameMetadata;
    this.imageSource = imageSource;
    this.portraitEffect = portraitEffect;
    this.retouchEffect = retouchEffect;
  }

  @Override
  public ListenableFuture2 call() {
    final PortraitProcessor graphManager = this.graphManager;
    final ProcessingInput shotInfo = this.shotInfo;
    final ByteBuffer jpegBytes = this.jpegBytes;
    final PreCaptureProperty frameMetadata = this.frameMetadata;
    final Size2 imageSource = this.imageSource;
    final boolean portraitEffect = this.portraitEffect;
    final boolean retouchEffect = this.retouchEffect;

    ((Buffer) jpegBytes).position(0);
    int rotationDegrees = 0;
    try (ByteBufferInputStream inputStream = new ByteBufferInputStream(jpegBytes)) {
      graphManager.exifInterface.p(inputStream);
      Integer orientation = graphManager.exifInterface.j(ExifInterface.j);
      // A missing orientation tag counts as 1, which maps to no rotation.
      int orientationTagValue = ExifValues.isAbsent(orientation) ? 1 : orientation;
      // Maps the EXIF orientation tag to a rotation in degrees.
      switch (orientationTagValue) {
        case 6:
        case 5:
          rotationDegrees = 90;
          break;
        case 3:
        case 4:
          rotationDegrees = 180;
          break;
        case 8:
        case 7:
          rotationDegrees = 270;
          break;
        case 2:
        case 1:
        default:
          rotationDegrees = 0;
      }
    } catch (Exception exception) {
      throw new IllegalStateException("Failed to get orientation from jpeg stream", exception);
    }

    // Decides whether the flip graph input, the decoder's FLIP input and the flip packet are all
    // added. These three must stay in step.
    final boolean isFrontMirrored = MirrorCaptureMode.isFrontMirrorCapture(frameMetadata);

    // Its future completes with the bytes from output_jpeg_stream, wrapped as ProcessedJpegData.
    final JpegResultCallback resultCallback = new JpegResultCallback(imageSource, true);
    ListenableFuture2 processedImageFuture = CallbackFutures.getFuture(resultCallback);

    GraphRunner drishtiManager = graphManager.drishtiManager;

    Checks.checkArgument(
        portraitEffect || retouchEffect,
        "Either portrait effect or retouch effect should be applied, otherwise no drishti"
            + " process needed");

    String srPipelineInput = "input_frames";

    // Every graph input stream declared here receives one packet later in call().
    MessageBuilder2 graphConfigBuilder = GraphConfig.DEFAULT_INSTANCE.createBuilder();
    graphConfigBuilder.addGraphInputStream(srPipelineInput);
    graphConfigBuilder.addGraphInputStream("input_rotation");
    graphConfigBuilder.addGraphInputStream("output_rotation");
    graphConfigBuilder.addGraphInputStream("shot_id");
    graphConfigBuilder.addGraphInputStream("jpeg_quality");

    graphConfigBuilder.addGraphSidePackets();

    if (isFrontMirrored) {
      graphConfigBuilder.addGraphInputStream("flip");
    }

    // JPEG -> RGB
    MessageBuilder2 decodeJpegBuilder = GraphNode.DEFAULT_INSTANCE.createBuilder();
    // Copy-on-write guard that comes before every direct field write: a builder that was already
    // built copies its message first, so the built message does not change.
    if (decodeJpegBuilder.isBuilt) {
      decodeJpegBuilder.copyOnWrite();
      decodeJpegBuilder.isBuilt = false;
    }
    ((GraphNode) decodeJpegBuilder.instance).calculator = "DecodeJpegCalculator";
    decodeJpegBuilder.addInputStream("JPEG:" + "input_frames");
    decodeJpegBuilder.addInputStream("ID:shot_id");
    // The tags name the decoder's ports. ID carries shot_id, and OUTPUT_ROTATION carries the angle
    // computed above.
    decodeJpegBuilder.addInputStream("OUTPUT_ROTATION:output_rotation");
    decodeJpegBuilder.addOutputStream("RGB:" + "rgb_frames");
    if (isFrontMirrored) {
      decodeJpegBuilder.addInputStream("FLIP:flip");
    }
    graphConfigBuilder.addNode(decodeJpegBuilder);

    // Face Tracking Nodes.
    ViewAndGraphHelper.addFaceTrackingNodes(graphConfigBuilder, "rgb_frames", "rgb_frames_with_face");

    // Skin Smoothing Nodes.
    if (retouchEffect) {
      // With portrait on, retouched frames go to output_frames_after_retouch for the portrait
      // node. With retouch only, they go straight to output_frames_with_face, the stream the merge
      // node reads.
      ViewAndGraphHelper.addSkinSmoothNode(graphConfigBuilder, "IMAGE:" + "rgb_frames" + "_with_face", "IMAGE:" + (portraitEffect ? "output_frames_after_retouch" : "output_frames_with_face"));
    }

    // Add Portrait Effect Nodes.
    if (portraitEffect) {
      if (graphConfigBuilder.isBuilt) {
        graphConfigBuilder.copyOnWrite();
        graphConfigBuilder.isBuilt = false;
      }
      ((GraphConfig) graphConfigBuilder.instance).numThreads = 4;
      // The ternary binds after the concatenation, so this is output_frames_after_retouch when
      // retouch ran and rgb_frames_with_face otherwise.
      String cameraFrameWithFace = retouchEffect ? "output_frames_after_retouch" : "rgb_frames" + "_with_face";
      String cameraFrameWithFaceAfterPortraitEffect = "output_frames_with_face";
      String portraitCalculator = "PortraitXenoUltraliteSubgraph";

      MessageBuilder2 portraitNode = GraphNode.DEFAULT_INSTANCE.createBuilder();
      if (portraitNode.isBuilt) {
        portraitNode.copyOnWrite();
        portraitNode.isBuilt = false;
      }
      ((GraphNode) portraitNode.instance).calculator = portraitCalculator;
      portraitNode.addInputSidePacket("ASSET_BASE:face_model_path");
      portraitNode.addInputStream("IMAGE:" + cameraFrameWithFace);
      portraitNode.addInputStream("FACES:faces");
      // This untagged output feeds the merge node's output_frames_with_face input.
      portraitNode.addOutputStream(cameraFrameWithFaceAfterPortraitEffect);
      graphConfigBuilder.addNode(portraitNode);
    }

    // Merge image frames with and without faces into one stream.
    ViewAndGraphHelper.addMergeInputStreamsNode(graphConfigBuilder);
    // EncodeJpegNode
    ViewAndGraphHelper.addEncodeJpegNode(graphConfigBuilder);

    // Builds the config message and sets up the graph; the callbacks are attached only after this.
    drishtiManager.startGraph((GraphConfig) graphConfigBuilder.build());

    FacePresentCallback facePresentCallback = new FacePresentCallback();
    ListenableFuture2 isFacePresentFuture = CallbackFutures.getFuture(facePresentCallback);
    graphManager.drishtiManager.addCallback("is_face_present", facePresentCallback);

    graphManager.drishtiManager.addCallback("output_jpeg_stream", resultCallback);

    graphManager.configureGraph(frameMetadata);

    graphManager.drishtiManager.startRun();
    // Reverses the EXIF rotation. The % 360 turns 360 - 0 into 0, and 90 becomes 270.
    graphManager.drishtiManager
      .addIntPacket("output_rotation", (360 - rotationDegrees) % 360, frameMetadata.shutterClickCurrentTimeMs);
    // input_rotation, which the face-tracking node reads, is fixed at 0 on this path.
    graphManager.drishtiManager
        .addIntPacket("input_rotation", 0, frameMetadata.shutterClickCurrentTimeMs);
    // shotInfo must be a ShotProcessor2, or this cast throws ClassCastException.
    graphManager.drishtiManager
        .addIntPacket("shot_id", ((ShotProcessor2) shotInfo).shotType, frameMetadata.shutterClickCurrentTimeMs);

    if (isFrontMirrored) {
      graphManager.drishtiManager
          .addIntPacket("flip", 1, frameMetadata.shutterClickCurrentTimeMs);
    }

    GraphRunner drishtiInterface = graphManager.drishtiManager;
    // Every packet uses the shutter-click time, so the graph sees them as one set of inputs.
    long timestampMs = frameMetadata.shutterClickCurrentTimeMs;
    // call() blocks in waitUntilIdle below, and this check rejects the main thread.
    ThreadChecks.checkNotMainThread();
    Checks.checkArgument(jpegBytes.isDirect(), "Cannot add non direct byte buffer");
    DrishtiManagerImpl drishtiManagerImpl = (DrishtiManagerImpl) drishtiInterface;
    // Throws NullPointerException at once if graph is null.
    drishtiManagerImpl.graph.getClass();
    Checks.checkState(drishtiManagerImpl.graphStarted, "Can only add new packets to the input stream after the graph is started.");
    long packetHandle = drishtiManagerImpl.nativeCreateStringFromDirectByteBuffer(drishtiManagerImpl.graph.d(), jpegBytes);
    // A zero handle skips the JPEG packet entirely.
    if (packetHandle != 0L) {
      Packet packet = Packet.create(packetHandle);
      drishtiManagerImpl.graph.b(srPipelineInput, packet, timestampMs);
      // The packet goes to graph.b with the stream name and timestamp, then the local reference is
      // released.
      packet.release();
    }
    graphManager.drishtiManager
        .addIntPacket("jpeg_quality", 100, frameMetadata.shutterClickCurrentTimeMs);

    // Inputs are closed before waiting. The callbacks complete their futures as output packets
    // arrive.
    graphManager.drishtiManager.closeInputStreams();
    graphManager.drishtiManager.waitUntilIdle();

    // Chain the result logging after both results are ready.
    return CloseableFactory.whenAllSucceed(isFacePresentFuture, processedImageFuture)
        .callAsync(new PortraitPostProcessTask(graphManager, processedImageFuture, isFacePresentFuture, portraitEffect), graphManager.executor);
  }
}
