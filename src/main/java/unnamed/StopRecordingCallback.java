package unnamed;

final class StopRecordingCallback extends BackPressCallback {
   final CaptureFragmentPeer peer;

   public StopRecordingCallback(CaptureFragmentPeer peer) {
      super(false);
      this.peer = peer;
   }

   @Override
   public final void handleBackPressed() {
      // Routes the back press to stopRecording on the shared peer.
      this.peer.stopRecording();
   }
}
