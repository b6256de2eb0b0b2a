/*
 * Tests the session's lifecycle over a Robolectric fake H.264 encoder and a real MediaMuxer
 * writing to a temporary file. Start puts the session and encoder in state 2, stop moves the
 * encoder to 3 with the given stop time, and completing the video stream closes both in state 4.
 * Two more cases check that a codec error reaches the recording before the session closes, and
 * that closing still runs when the caller cancels the stop's future. The listener and the recorder
 * stub write into one shared list so the test can check which events happened and in what order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import com.google.common.util.concurrent.Uninterruptibles;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class EncodingSessionTest {
  /**
   * The listener records error names and the type of each added track, so a started video track
   * appears as "VIDEO".
   */
  private final List<String> events = new ArrayList<>();
  private final EncoderEventListener listener = new EncoderEventListener() {
    @Override public void onEvent(EncoderError error) { events.add(error.name()); }
    @Override public void onTrackAdded(TrackType type, Object value) { events.add(type.name()); }
  };
  private final RecorderBase recorder = new RecorderBase() {
    // The stub writes "end" if its startRecording is called; the first test's check that the list
    // holds only "VIDEO" shows it was not called at that point.
    @Override public void startRecording() { events.add("end"); }
    @Override public void stopRecording() {}
    @Override public void pauseRecording() {}
    @Override public void resumeRecording() {}
    @Override public void cancelRecording() {}
    @Override public void onEvent(EncoderError error) { events.add(error.name()); }
  };

  @Test
  public void recordingStartsTheEncoderThenStopsAndClosesEverything() throws Exception {
    // Registers a fake "video/avc" encoder that copies input to output; it must exist before
    // createEncoderByType asks for that type.
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    MultiMediaMuxer muxer = new MultiMediaMuxer(new MuxerWrapper(new MediaMuxer(
        File.createTempFile("session", ".mp4").getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)),
        false, listener, Runnable::run);
    MediaFormat format = MediaFormat.createVideoFormat("video/avc", 64, 48);
    VideoEncoder video = new VideoEncoder(MediaCodec.createEncoderByType("video/avc"), format, muxer,
        new TimeLapseSettings(new TimeLapseConfig(30)), 1.0, listener);
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    EncodingSession session = new EncodingSession(muxer, video, null, recorder, listener, kug.g(), scheduler);

    session.start();
    // Start also schedules the watcher's track check on the scheduler, so its future is set.
    assertEquals(2, session.state);
    assertEquals(2, video.state);
    assertNotNull(session.watcher.trackCheckFuture);

    shadowOf(video.handler.getLooper()).idle(); // the running codec tells its output format
    assertEquals(List.of("VIDEO"), events); // the muxer started: the recording goes on

    // The second argument becomes the encoder's stopTimeUs, 5000, and the encoder moves to state 3
    // while waiting for the end of its stream.
    session.stop(false, 5_000L);
    assertEquals(3, video.state);
    assertEquals(5_000L, video.stopTimeUs);

    video.completion.complete(null); // the end of the video stream closes the session, on the encoder's thread
    // Closing runs on another thread, so the test polls up to 500 times at 10 ms, about 5 seconds,
    // for state 4 before asserting.
    for (int i = 0; i < 500 && session.state != 4; i++) {
      Thread.sleep(10);
    }
    assertEquals(4, session.state);
    assertEquals(4, video.state);
    // Once closed, the watcher has its flag set and the recorder is no longer among the muxer's
    // recorders.
    assertTrue(session.watcher.startedOrClosed);
    assertFalse(muxer.recorders.contains(recorder));
    scheduler.shutdownNow();
  }

  /** A device's codec takes no end of input once it has stopped, and tells when it is released. */
  @Implements(MediaCodec.class)
  public static class StoppingCodecShadow extends ShadowMediaCodec {
    /**
     * Set by the shadowed native calls; the test reads them through Shadow.extract.
     */
    boolean stopped;
    boolean released;

    @Implementation
    protected void native_stop() {
      stopped = true;
    }

    @Implementation
    protected void signalEndOfInputStream() {
      if (stopped) {
        throw new IllegalStateException("the codec is not executing");
      }
    }

    @Implementation
    protected void native_release() {
      released = true;
    }
  }

  /**
   * A codec error mid-recording ends the video stream, and the recording hears of it before the session closes and
   * stops telling it of its events; the recording's stop then asks no end of input of the failed codec, which is
   * released.
   */
  @Test
  @Config(shadows = StoppingCodecShadow.class)
  public void aCodecErrorReachesTheRecordingBeforeTheSessionCloses() throws Exception {
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    MultiMediaMuxer muxer = new MultiMediaMuxer(new MuxerWrapper(new MediaMuxer(
        File.createTempFile("session", ".mp4").getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)),
        false, Runnable::run);
    VideoEncoder video = new VideoEncoder(MediaCodec.createEncoderByType("video/avc"),
        MediaFormat.createVideoFormat("video/avc", 64, 48), muxer, new TimeLapseSettings(new TimeLapseConfig(30)), 1.0, muxer);
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    EncodingSession session = new EncodingSession(muxer, video, null, null, muxer, kug.g(), scheduler);
    // start with a recording returns a future, and get waits until the session has started.
    session.start(new RecorderBase() { // as the app's recording: a fatal error stops it
      @Override public void startRecording() {}
      @Override public void stopRecording() {}
      @Override public void pauseRecording() {}
      @Override public void resumeRecording() {}
      @Override public void cancelRecording() {}
      @Override public void onEvent(EncoderError error) {
        events.add(error.name());
        // Stopping the session from inside the error callback is what an app's recording does on a
        // fatal error.
        session.stop();
      }
    }).get();
    // Builds a CodecException by reflection from -1, 0 and a message, because the test cannot
    // create one directly.
    MediaCodec.CodecException error = ReflectionHelpers.callConstructor(MediaCodec.CodecException.class,
        ReflectionHelpers.ClassParameter.from(int.class, -1), ReflectionHelpers.ClassParameter.from(int.class, 0),
        ReflectionHelpers.ClassParameter.from(String.class, "reclaimed"));

    // The error is delivered on the encoder's handler thread, where codec callbacks run. The join
    // returns once that thread has ended, or after 5 seconds.
    video.handler.post(() -> new VideoEncoderCallback(video).onError(video.codec, error));
    video.handlerThread.join(5_000);

    // The recording heard the codec error exactly once.
    assertEquals(List.of("VIDEO_MEDIA_CODEC_ERROR"), events);
    assertEquals(4, session.state);
    assertTrue(((StoppingCodecShadow) Shadow.extract(video.codec)).released);
    scheduler.shutdownNow();
  }

  /**
   * A caller that gives up on the stop's future (the capture screen left before the video stream
   * ended) leaves the closing to run once the stream ends: muxer and encoders are released.
   */
  @Test
  public void aCancelledStopStillClosesTheSessionAtTheStreamsEnd() throws Exception {
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    MultiMediaMuxer muxer = new MultiMediaMuxer(new MuxerWrapper(new MediaMuxer(
        File.createTempFile("session", ".mp4").getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)),
        false, listener, Runnable::run);
    VideoEncoder video = new VideoEncoder(MediaCodec.createEncoderByType("video/avc"),
        MediaFormat.createVideoFormat("video/avc", 64, 48), muxer, new TimeLapseSettings(new TimeLapseConfig(30)), 1.0, listener);
    // Wrapped by kug.e, this single-thread executor is where the session's closing runs, as the
    // comment on the busy task below notes.
    ExecutorService camcorder = Executors.newSingleThreadExecutor();
    ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    EncodingSession session = new EncodingSession(muxer, video, null, recorder, listener, kug.e(camcorder), scheduler);
    session.start().get();

    // cancel(false) abandons the stop's future without interrupting anything; the closing must
    // still happen.
    session.stop().cancel(false);
    // The latch holds the executor's only thread busy, so the stream's end and the looper idle
    // happen while the closing waits in the queue. Afterwards the latch is released, the executor
    // is shut down, and the test waits for termination so the queued closing has finished before
    // the assertions.
    CountDownLatch busy = new CountDownLatch(1);
    camcorder.execute(() -> Uninterruptibles.awaitUninterruptibly(busy)); // the closing queues behind this
    video.completion.complete(null);
    shadowOf(video.handler.getLooper()).idle();
    busy.countDown();
    camcorder.shutdown();
    camcorder.awaitTermination(10, TimeUnit.SECONDS);

    assertEquals(4, session.state);
    // Besides the session, the muxer has reached state 4, so it was released too.
    assertEquals(4, muxer.state);
    scheduler.shutdownNow();
  }
}
