/*
 * Holds two unrelated groups of code. Instance methods act on views: setViewVisibility writes
 * View's mViewFlags through a reflected field that is looked up once per process. Static builders
 * append MediaPipe graph nodes to a config builder and share fixed stream names. Face tracking
 * emits faces, is_face_present, the caller's with-face stream and output_frames_without_face. The
 * merge node joins output_frames_with_face and output_frames_without_face into merged_rgb_frames.
 * The encoder turns merged_rgb_frames, shot_id and jpeg_quality into output_jpeg_stream.
 * networkTypeName maps small ints to names.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;
import java.util.Optional;

public class ViewAndGraphHelper {
  /**
   * Stays null if the lookup failed. The flag below still records the attempt, so the lookup is
   * tried only once.
   */
  private static Field viewFlagsField;
  private static boolean viewFlagsFieldResolved;

  public ViewAndGraphHelper() {
  }

  /**
   * The hook, if present, runs immediately during construction.
   */
  public ViewAndGraphHelper(Optional<StartupHook> hook) {
    if (hook.isPresent()) {
      hook.get().run();
    }
  }

  public void setBounds(View view, int left, int top, int right, int bottom) {
    throw null;
  }

  public void pause() {
    throw null;
  }

  public void resume() {
    throw null;
  }

  public float getAlpha(View view) {
    throw null;
  }

  public void setAlpha(View view, float alpha) {
    throw null;
  }

  /**
   * Writes the flags directly through reflection instead of calling setVisibility. visibility must
   * fit in the bits of mask 0xC, such as View.VISIBLE, INVISIBLE or GONE (0, 4, 8).
   */
  public void setViewVisibility(View view, int visibility) {
    if (!viewFlagsFieldResolved) {
      try {
        viewFlagsField = View.class.getDeclaredField("mViewFlags");
        viewFlagsField.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsFieldResolved = true;
    }
    Field field = viewFlagsField;
    if (field != null) {
      try {
        int flags = field.getInt(view);
        // Clears bits 0xC, then ORs in visibility. Example: flags 0x4004 with GONE (8) gives
        // 0x4000 | 8 = 0x4008.
        viewFlagsField.setInt(view, flags & 0xFFFFFFF3 | visibility);
      } catch (IllegalAccessException e) {}
    }
  }

  public void transformToLocal(View start, Matrix matrix) {
    throw null;
  }

  public void transformToGlobal(View start, Matrix matrix) {
    throw null;
  }

  /**
   * Appends a MergeInputStreamsCalculator node that reads both face branches and writes
   * merged_rgb_frames.
   */
  public static void addMergeInputStreamsNode(MessageBuilder2 graphConfig) {
    MessageBuilder2 mergeNode = GraphNode.DEFAULT_INSTANCE.createBuilder();
    if (mergeNode.isBuilt) {
      mergeNode.copyOnWrite();
      mergeNode.isBuilt = false;
    }
    ((GraphNode) mergeNode.instance).calculator = "MergeInputStreamsCalculator";
    MessageBuilder2 handlerBuilder = StreamHandlerConfig.DEFAULT_INSTANCE.createBuilder();
    if (handlerBuilder.isBuilt) {
      handlerBuilder.copyOnWrite();
      handlerBuilder.isBuilt = false;
    }
    StreamHandlerConfig handlerConfig = (StreamHandlerConfig) handlerBuilder.instance;
    // Sets the presence bit alongside handlerName, as protobuf-lite messages record set fields.
    handlerConfig.bitField0 |= 0x1;
    // With the immediate handler, packets from either input are processed without waiting to align
    // the two streams.
    handlerConfig.handlerName = "ImmediateInputStreamHandler";
    // mergeNode is checked again because it is written directly below.
    if (mergeNode.isBuilt) {
      mergeNode.copyOnWrite();
      mergeNode.isBuilt = false;
    }
    GraphNode mergeNodeMB = (GraphNode) mergeNode.instance;
    StreamHandlerConfig handlerBuilt = (StreamHandlerConfig) handlerBuilder.build();
    // A null built handler is rejected before it is stored on the node.
    if (handlerBuilt == null) {
      throw new NullPointerException();
    }
    mergeNodeMB.inputStreamHandler = handlerBuilt;
    mergeNode.addInputStream("output_frames_with_face");
    mergeNode.addInputStream("output_frames_without_face");
    mergeNode.addOutputStream("merged_rgb_frames");
    graphConfig.addNode(mergeNode);
  }

  public static void addEncodeJpegNode(MessageBuilder2 graphConfig) {
    MessageBuilder2 encodeNode = GraphNode.DEFAULT_INSTANCE.createBuilder();
    if (encodeNode.isBuilt) {
      encodeNode.copyOnWrite();
      encodeNode.isBuilt = false;
    }
    ((GraphNode) encodeNode.instance).calculator = "EncodeJpegCalculator";
    // RGB, ID and QUALITY are the encoder's tagged inputs; its JPEG output feeds the
    // output_jpeg_stream callback.
    encodeNode.addInputStream("RGB:merged_rgb_frames");
    encodeNode.addInputStream("ID:shot_id");
    encodeNode.addInputStream("QUALITY:jpeg_quality");
    encodeNode.addOutputStream("JPEG:output_jpeg_stream");
    graphConfig.addNode(encodeNode);
  }

  /**
   * Adds two nodes that share faces. Example with inputStream rgb_frames: FaceTrackingSubgraph
   * reads rgb_frames and input_rotation, and FacePresentSubgraph reads INPUT:rgb_frames plus
   * faces. The graph must declare input_rotation as an input, as both tasks do.
   */
  public static void addFaceTrackingNodes(MessageBuilder2 graphConfig, String inputStream, String outputStream) {
    MessageBuilder2 facePacketBuilder = GraphNode.DEFAULT_INSTANCE.createBuilder();
    if (facePacketBuilder.isBuilt) {
      facePacketBuilder.copyOnWrite();
      facePacketBuilder.isBuilt = false;
    }
    ((GraphNode) facePacketBuilder.instance).calculator = "FaceTrackingSubgraph";
    facePacketBuilder.addInputSidePacket("ASSET_BASE:face_model_path");
    facePacketBuilder.addInputStream(inputStream);
    facePacketBuilder.addInputStream("input_rotation");
    facePacketBuilder.addOutputStream("faces");
    graphConfig.addNode(facePacketBuilder);
    MessageBuilder2 facePresentPacketBuilder = GraphNode.DEFAULT_INSTANCE.createBuilder();
    if (facePresentPacketBuilder.isBuilt) {
      facePresentPacketBuilder.copyOnWrite();
      facePresentPacketBuilder.isBuilt = false;
    }
    ((GraphNode) facePresentPacketBuilder.instance).calculator = "FacePresentSubgraph";
    // inputStream must be non-null, since concat on null throws NullPointerException.
    facePresentPacketBuilder.addInputStream("INPUT:".concat(inputStream));
    facePresentPacketBuilder.addInputStream("FACES:faces");
    facePresentPacketBuilder.addOutputStream("WITH_FACES:".concat(outputStream));

    // This name is fixed whatever outputStream is, and the merge node expects it.
    facePresentPacketBuilder.addOutputStream("WITHOUT_FACES:output_frames_without_face");
    facePresentPacketBuilder.addOutputStream("FACE_PRESENT:is_face_present");
    graphConfig.addNode(facePresentPacketBuilder);
  }

  /**
   * inputStream and outputStream must already carry their tag, such as IMAGE:. The node also reads
   * faces and the strength side packet.
   */
  public static void addSkinSmoothNode(MessageBuilder2 graphConfig, String inputStream, String outputStream) {
    MessageBuilder2 skinBuilder = GraphNode.DEFAULT_INSTANCE.createBuilder();
    if (skinBuilder.isBuilt) {
      skinBuilder.copyOnWrite();
      skinBuilder.isBuilt = false;
    }
    ((GraphNode) skinBuilder.instance).calculator = "SkinSmoothCalculator";
    skinBuilder.addInputSidePacket("STRENGTH:strength");
    MessageBuilder2 handlerBuilder = StreamHandlerConfig.DEFAULT_INSTANCE.createBuilder();
    if (handlerBuilder.isBuilt) {
      handlerBuilder.copyOnWrite();
      handlerBuilder.isBuilt = false;
    }
    StreamHandlerConfig handlerConfig = (StreamHandlerConfig) handlerBuilder.instance;
    handlerConfig.bitField0 |= 0x1;
    // The handler is named BarrierInputStreamHandler, and its presence bit is set as in the merge
    // node.
    handlerConfig.handlerName = "BarrierInputStreamHandler";
    if (skinBuilder.isBuilt) {
      skinBuilder.copyOnWrite();
      skinBuilder.isBuilt = false;
    }
    GraphNode skinMB = (GraphNode) skinBuilder.instance;
    StreamHandlerConfig handlerBuilt = (StreamHandlerConfig) handlerBuilder.build();
    if (handlerBuilt == null) {
      throw new NullPointerException();
    }
    skinMB.inputStreamHandler = handlerBuilt;
    skinBuilder.addInputStream(inputStream);
    skinBuilder.addInputStream("FACES:faces");
    skinBuilder.addOutputStream(outputStream);
    graphConfig.addNode(skinBuilder);
  }

  /**
   * Values 1 to 4 have their own names, and any other value falls to METERED. Example: 0 or 5 both
   * return METERED.
   */
  public static String networkTypeName(int networkType) {
    switch (networkType) {
      case 1:
        return "NOT_REQUIRED";
      case 2:
        return "CONNECTED";
      case 3:
        return "UNMETERED";
      case 4:
        return "NOT_ROAMING";
      default:
        return "METERED";
    }
  }

}
