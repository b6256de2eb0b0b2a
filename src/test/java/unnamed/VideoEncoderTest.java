/*
 * Checks that the first output-format change reported through a VideoEncoder's callback adds a
 * video track to a MultiMediaMuxer and starts it, with no audio track. A second change must throw.
 * The listener records each error's name and each added track's type in events, so the test can
 * assert what happened in order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoEncoderTest {
  /**
   * The listener's callbacks fill this list, which the assertions below read.
   */
  private final List<String> events = new ArrayList<>();
  private final EncoderEventListener listener = new EncoderEventListener() {
    @Override public void onEvent(EncoderError error) { events.add(error.name()); }
    @Override public void onTrackAdded(TrackType type, Object value) { events.add(type.name()); }
  };

  @Test
  public void videoFormatChangeAddsTheTrackAndStartsAMuxerWithoutAudio() throws Exception {
    File file = File.createTempFile("video", ".mp4");
    // The muxer is built with false, matching this test's case without audio, and with
    // Runnable::run, which runs its tasks in the calling thread.
    MultiMediaMuxer muxer = new MultiMediaMuxer(
        new MuxerWrapper(new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)),
        false, listener, Runnable::run);
    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 64, 48);
    VideoEncoder encoder = new VideoEncoder(MediaCodec.createEncoderByType("video/avc"), format, muxer,
        new TimeLapseSettings(new TimeLapseConfig(30)), 1.0, listener);
    VideoEncoderCallback callback = new VideoEncoderCallback(encoder);
    callback.onOutputFormatChanged(encoder.codec, format);
    assertTrue(muxer.isStarted());
    // Only the VIDEO track event was recorded; no error was reported.
    assertEquals(List.of("VIDEO"), events);
    // A second format change for the same codec throws IllegalStateException.
    assertThrows(IllegalStateException.class, () -> callback.onOutputFormatChanged(encoder.codec, format));
  }
}
