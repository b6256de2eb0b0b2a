/*
 * Callback interface for video rendering events: decoder setup, enabling and disabling with
 * decoder stats, input format and size changes, dropped frames and the first rendered frame.
 */
package unnamed;

import android.view.Surface;

public interface VideoRendererListener2 {

  void onDroppedFrames(int frames, long sinceStart);

  void onRenderedFirstFrame(Surface surface);

  void onVideoInputFormatChanged(RendererFormat format);

  void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

  void onVideoEnabled(DecoderStats stats);

  void onVideoDisabled(DecoderStats stats);

  void onVideoSizeChanged(int width, int height, int rotation, float aspect);
}
