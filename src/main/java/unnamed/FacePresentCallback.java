/*
 * Bridges a MediaPipe packet callback to a future: attachCompleter stores the completer, and
 * process reads each is_face_present packet as a boolean and sets it on that completer.
 */
package unnamed;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketCallback;
import com.google.mediapipe.framework.PacketGetter;

/**
 * Packet callback class for handling is_face_present output packets.
 */
final class FacePresentCallback implements PacketCallback, FutureAdapter2 {
  private FutureCompleter<Boolean> faceResultCompleter;

  public FacePresentCallback() {
  }

  @Override
  public final Object attachCompleter(FutureCompleter completer) {
    faceResultCompleter = completer;
    return "A boolean is expected";
  }

  @Override
  public final void process(Packet packet) {
    boolean isFacePresent = PacketGetter.nativeGetBool(packet.getNativeHandle());
    // attachCompleter must run before any packet arrives, or faceResultCompleter is still null
    // here.
    faceResultCompleter.set(isFacePresent);
  }
}
