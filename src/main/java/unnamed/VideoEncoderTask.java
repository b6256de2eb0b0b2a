/*
 * Runs one of three encoder shutdown steps chosen by constructor: stopping the codec, quitting the
 * handler thread, or finishing completion. The array arguments only select the mode.
 */
package unnamed;

import android.util.Log;

@SuppressWarnings("WeakerAccess")
public final class VideoEncoderTask implements Runnable {
  public final VideoEncoder encoder;
  // 0: stop the codec, 1: quit the handler thread, 2: complete the encoder
  private int mode;

  public VideoEncoderTask(VideoEncoder encoder) {
    this.encoder = encoder;
  }

  public VideoEncoderTask(VideoEncoder encoder, byte[] unusedMarker) {
    mode = 1;
    this.encoder = encoder;
  }

  public VideoEncoderTask(VideoEncoder encoder, char[] unusedMarker) {
    mode = 2;
    this.encoder = encoder;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        VideoEncoder encoder = this.encoder;
        try {
          // A RuntimeException from stop is logged as a warning instead of propagating to the
          // caller.
          encoder.codec.stop();
          Log.d("VideoEncoder", "MediaCodec stopped");
          return;
        } catch (RuntimeException e) {
          Log.w("VideoEncoder", "MediaCodec could not stop.", e);
          return;
        }
      }
      case 1: {
        this.encoder.handlerThread.quitSafely();
        return;
      }
      // Mode 2, and any other value, finishes the encoder's completion.
      default: {
        this.encoder.completion.complete(null);
        return;
      }
    }
  }
}
