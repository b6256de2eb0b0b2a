/*
 * Builds a graph config with one input stream and adds the face tracking nodes and the merge node
 * through ViewAndGraphHelper. It then checks the wiring: the presence node reads the input and
 * splits frames into with-face and without-face streams, and the merge node reads both of them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public final class ViewAndGraphHelperTest {

  @Test
  public void faceTrackingAndMergeNodesJoinTheirStreams() {
    MessageBuilder2 builder = GraphConfig.DEFAULT_INSTANCE.createBuilder();
    builder.addGraphInputStream("input_frames");
    ViewAndGraphHelper.addFaceTrackingNodes(builder, "input_frames", "output_frames_with_face");
    ViewAndGraphHelper.addMergeInputStreamsNode(builder);
    GraphConfig config = (GraphConfig) builder.build();

    assertEquals(Arrays.asList("input_frames"), config.inputStream);
    // Node 0 isn't checked here; node 1 is the presence split and node 2 is the merge.
    assertEquals(3, config.node.size());
    GraphNode presence = config.node.get(1);
    assertEquals("FacePresentSubgraph", presence.calculator);
    assertEquals(Arrays.asList("INPUT:input_frames", "FACES:faces"), presence.inputStream);
    assertEquals(
        Arrays.asList("WITH_FACES:output_frames_with_face", "WITHOUT_FACES:output_frames_without_face",
            "FACE_PRESENT:is_face_present"),
        presence.outputStream);
    GraphNode merge = config.node.get(2);
    // The immediate handler lets the merge node pass a packet from either stream without waiting
    // for the other.
    assertEquals("ImmediateInputStreamHandler", merge.inputStreamHandler.handlerName);
    assertEquals(Arrays.asList("output_frames_with_face", "output_frames_without_face"), merge.inputStream);
  }
}
