/*
 * Checks that JpegResultCallback completes the future CallbackFutures ties to it once a string
 * packet is processed. The result exposes the packet's bytes read-only, alongside the very Size2
 * the callback was built with.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.mediapipe.framework.Graph;
import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCreator;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public final class JpegResultCallbackTest {

  @Test
  public void encodedJpegPacketCompletesTheFuture() throws Exception {
    Size2 size = new Size2(4, 3);
    JpegResultCallback callback = new JpegResultCallback(size, true);
    ListenableFuture2<ProcessedJpegData> future = CallbackFutures.getFuture(callback);
    // Nothing has been processed yet, so the future is still pending.
    assertFalse(future.isDone());

    Graph graph = new Graph();
    // Builds a native string packet holding "jpeg" on a fresh graph and hands it to the callback.
    callback.process(Packet.create(new PacketCreator(graph).nativeCreateString(graph.d(), "jpeg")));

    ProcessedJpegData result = future.get();
    ByteBuffer bytes = result.byteBuffer;
    assertTrue(bytes.isReadOnly());
    // Copies the remaining bytes out; reading moves the buffer's position forward.
    byte[] content = new byte[bytes.remaining()];
    bytes.get(content);
    assertArrayEquals("jpeg".getBytes(StandardCharsets.UTF_8), content);
    assertSame(size, result.size);
  }
}
