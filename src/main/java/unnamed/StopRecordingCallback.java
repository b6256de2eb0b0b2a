/*
 * A callback whose a() override stops the peer's recording.
 */
package unnamed;

final class StopRecordingCallback extends wi {
   final CaptureFragmentPeer peer;

   public StopRecordingCallback(CaptureFragmentPeer peer) {
      super(false);
      this.peer = peer;
   }

   @Override
   public final void a() {
      this.peer.stopRecording();
   }
}
