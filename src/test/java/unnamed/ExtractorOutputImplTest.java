/*
 * Drives a progressive media period as an extractor would: it sets stream headers, declares one
 * audio track and its format, gives a seek map, ends the tracks, then lets the main looper run so
 * the period prepares. The test then reads the prepared track group to see that the format took
 * its bitrate from the headers while keeping its own label, role flags and container type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The media period of a progressive stream prepares its tracks from the extractor's formats. */
@RunWith(RobolectricTestRunner.class)
public final class ExtractorOutputImplTest {

  @Test
  public void anAudioTrackOfAStreamWithIcyHeadersTakesTheirBitrateAndKeepsItsOwnValues() {
    FileDescriptorMediaSource source = new FileDescriptorMediaSource(Uri.EMPTY, null, null, null, null, null);
    ExtractorOutputImpl period = new ExtractorOutputImpl(Uri.EMPTY, null, new ContainerReader[0], null, null,
        new EventDispatcher3(new CopyOnWriteArrayList<>(), new MediaPeriodId("period", -1, -1, 0L, -1)), source, null, null);
    // The period reports preparation through this callback; the no-op listener lets preparation
    // finish without further work.
    period.callback = new EventListener() {
      @Override
      public void onEvent(SeekableMediaPeriod prepared) {}

      @Override
      public void inject(MediaPeriod instance) {}
    };
    // Set before the track format, so the bitrate of 128000 is already there when the audio format
    // arrives.
    period.streamHeaders = new StreamHeaders(128000, -1);
    ((TrackSampleQueue) period.track(1)).format(new RendererFormat("1", "audio/mpeg", "audio/mpeg", null, -1, -1, -1,
        -1f, 2, 0L, 44100, -1, 0, 0, "en", 4, 1, null, null, "Radio", -1, Collections.emptyList(), 1f, null, -1));
    period.seekMap(null);
    period.endTracks();
    // Preparation is posted to the main looper, so the queue must be idled before the track groups
    // are read.
    shadowOf(Looper.getMainLooper()).idle();

    RendererFormat format = ((FormatGroup) period.getTrackGroups().items[0]).formats[0];
    assertEquals(128000, format.bitrate);
    assertEquals("Radio", format.label);
    assertEquals(4, format.roleFlags);
    assertEquals("audio/mpeg", format.containerMimeType);
  }
}
