/*
 * Completes a future with the encoded JPEG from the graph's output packet. Each packet's bytes are
 * read into an array, wrapped in a read-only ByteBuffer, and paired with the image size and
 * portrait flag given at construction.
 */
package unnamed;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.PacketGetter;

import java.nio.ByteBuffer;

/**
 * Packet callback class for handling jpeg content.
 */
final class JpegResultCallback implements PacketCallback,  FutureAdapter2 {
  private FutureCompleter<ProcessedJpegData> resultCompleter;
  private final Size2 imageSource;
  private final boolean portraitMode;

  public JpegResultCallback(Size2 imageSource, boolean portraitMode) {
    this.imageSource = imageSource;
    this.portraitMode = portraitMode;
  }

  @Override
  public final Object attachCompleter(FutureCompleter completer) {
    resultCompleter = completer;
    return "A boolean is expected";
  }

  @Override
  public final void process(Packet packet) {
    byte[] jpegContent = PacketGetter.nativeGetBytes(packet.getNativeHandle());
    int size = jpegContent.length;
    ProcessedJpegData processedJpegData =
        ProcessedJpegData.create(
            ByteBuffer.wrap(jpegContent).asReadOnlyBuffer(), imageSource, portraitMode);
    // attachCompleter must have run first, or resultCompleter is null here.
    resultCompleter.set(processedJpegData);
  }
}
