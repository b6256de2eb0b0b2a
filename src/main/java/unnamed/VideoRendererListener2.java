package unnamed;

import android.view.Surface;

public interface VideoRendererListener2 {

  void onDroppedFrames(int frames, long sinceStart);

  void onRenderedFirstFrame(Surface surface);

  void onError(RendererFormat mediaCodecDecoderException);

  void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onVideoFormatChanged(DecoderStats stats);

  void onAudioFormatChanged(DecoderStats stats);

  void onVideoSizeChanged(int width, int height, int rotation, float aspect);
}
