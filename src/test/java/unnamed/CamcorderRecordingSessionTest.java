/*
 * Drives the codec-based camcorder recording session under Robolectric, with a shadowed camcorder
 * profile and pass-through encoders. Each test registers a 720p, 30 fps profile for camera 0,
 * fills a recorder builder and builds a session. The session is started with a callback that logs
 * what it hears, and the video encoder's looper is idled so that it reports its output format to
 * the muxer. Each test then checks muxer start, stopping, size and duration limits, or thread
 * reuse. Waits poll with short sleeps up to a bound, so a stuck session fails the test instead of
 * hanging it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class CamcorderRecordingSessionTest {

  /**
   * A 720p recording at 30 fps goes through the codec recorder: it records into the file until it
   * is stopped, and its muxer's start doesn't end the recording.
   */
  @Test
  public void recordsThroughTheCodecRecorderUntilStopped() throws Exception {
    // Registers a 1280x720 profile at 30 fps for camera id 0, the id the builder uses below, so
    // that a 720p request at 30 fps has a profile to match.
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, 2, 2, 9_000_000, 30,
            1280, 720, 3, 96_000, 48_000, 2));
    // The shadow AVC encoder has 64-byte input and output buffers and copies each input to its
    // output unchanged, so every queued frame comes back as encoded data of the same size.
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    Context context = RuntimeEnvironment.getApplication();
    File file = new File(context.getCacheDir(), "video.mp4");
    CamcorderRecorderBuilder builder = new CamcorderRecorderBuilder();
    builder.recordFile = file;
    builder.videoResolution = ConfigListener.RES_720P;
    builder.camcorderId = CameraId.ofPrimary("0");
    builder.captureRate = MediaTrackType.FPS_30;
    builder.audioManager = context.getSystemService(AudioManager.class);

    // The built recorder is expected to be the codec-based session, and before it starts it
    // reports no recorded duration.
    EncodingSession session = (EncodingSession) builder.build().recorder;
    assertFalse(session.getRecordedDuration().b());
    List<String> events = new ArrayList<>();
    // Every callback slot logs an entry, so the empty event list checked after start and after
    // stop shows that neither step reported any ending, file change or error.
    session.start(new RecorderBase() {
      @Override public void startRecording() { events.add("end"); }
      @Override public void stopRecording() { events.add("next file"); }
      @Override public void pauseRecording() { events.add("end"); }
      @Override public void resumeRecording() { events.add("file done"); }
      @Override public void cancelRecording() { events.add("cancel"); }
      @Override public void onEvent(EncoderError error) { events.add(error.name()); }
    }).get(5, TimeUnit.SECONDS);
    assertEquals(2, session.state);
    VideoEncoder video = (VideoEncoder) session.videoEncoder;
    shadowOf(video.handler.getLooper()).idle(); // the running codec tells its output format
    MultiMediaMuxer muxer = (MultiMediaMuxer) session.muxer;
    // With no audio source set, the video track alone is enough for the muxer to start, and
    // starting it reports nothing to the callback.
    assertTrue(muxer.isStarted());
    assertEquals(List.of(), events);

    // The future that stop returns stays pending until the end of the video stream, queued below,
    // has been processed.
    ListenableFuture2<Void> stopped = session.stop();
    // Polls up to 200 times at 10 ms each, about two seconds, for the video encoder to reach state
    // 3 before the last frame is queued.
    for (int i = 0; i < 200 && video.state != 3; i++) {
      Thread.sleep(10);
    }
    // The camera's last frame, at the stop time: the end of the video stream closes the session.
    video.codec.getInputBuffer(0).put(new byte[64]);
    video.codec.queueInputBuffer(0, 0, 64, video.stopTimeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
    // Each round idles the encoder's looper so that queued output and the end of stream get
    // processed, until stop's future is done or about two seconds pass.
    for (int i = 0; i < 200 && !stopped.isDone(); i++) {
      Thread.sleep(10);
      if (video.state != 4) { // a closed encoder quits its thread
        shadowOf(video.handler.getLooper()).idle();
      }
    }
    stopped.get(5, TimeUnit.SECONDS);
    assertEquals(4, session.state);
    assertEquals(List.of(), events);
    // A non-empty file shows that the muxer wrote the frame data to the record file.
    assertTrue(file.length() > 0);
  }

  /** With the microphone, the muxer starts once the audio encoder added its track too. */
  @Test
  public void withAudioTheMuxerStartsOnceBothTracksAreAdded() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, 2, 2, 9_000_000, 30,
            1280, 720, 3, 96_000, 48_000, 2));
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    // A second pass-through encoder, with 4096-byte buffers, serves the AAC audio track that the
    // microphone source below asks for.
    ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
    Context context = RuntimeEnvironment.getApplication();
    CamcorderRecorderBuilder builder = new CamcorderRecorderBuilder();
    builder.recordFile = new File(context.getCacheDir(), "audio.mp4");
    builder.videoResolution = ConfigListener.RES_720P;
    builder.camcorderId = CameraId.ofPrimary("0");
    builder.captureRate = MediaTrackType.FPS_30;
    builder.audioManager = context.getSystemService(AudioManager.class);
    builder.audioSource = MediaRecorder.AudioSource.MIC;

    EncodingSession session = (EncodingSession) builder.build().recorder;
    session.start(new RecorderBase() {
      @Override public void startRecording() {}
      @Override public void stopRecording() {}
      @Override public void pauseRecording() {}
      @Override public void resumeRecording() {}
      @Override public void cancelRecording() {}
      @Override public void onEvent(EncoderError error) {}
    }).get(5, TimeUnit.SECONDS);
    VideoEncoder video = (VideoEncoder) session.videoEncoder;
    MultiMediaMuxer muxer = (MultiMediaMuxer) session.muxer;
    // Idling the video looper lets only the video side report its format, which is not enough to
    // start the muxer.
    shadowOf(video.handler.getLooper()).idle();
    assertFalse(muxer.isStarted()); // the audio track is not there yet
    // Idles the main looper every 10 ms, for up to about two seconds, so that work posted there
    // can run until the audio track joins and the muxer starts.
    for (int i = 0; i < 200 && !muxer.isStarted(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(muxer.isStarted());
    // The session is shut down rather than stopped, because this test checks only when the muxer
    // starts.
    session.shutdown();
  }

  /**
   * A capture intent's limits reach the codec recorder: a sample past the maximum duration isn't
   * written and the recording hears once that the duration was reached (startRecording, which ends
   * its file); a sample that would pass the maximum file size, that the size was reached.
   */
  @Test
  public void theMaximumDurationAndFileSizeEndTheFile() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, 2, 2, 9_000_000, 30,
            1280, 720, 3, 96_000, 48_000, 2));
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    Context context = RuntimeEnvironment.getApplication();
    List<String> events = new ArrayList<>();
    // Two passes share one event list: pass 0 sets maxDurationMs to 100 and pass 1 sets
    // maxFileSize to 100, each on a fresh builder and record file.
    for (int i = 0; i < 2; i++) {
      CamcorderRecorderBuilder builder = new CamcorderRecorderBuilder();
      builder.recordFile = new File(context.getCacheDir(), "limit" + i + ".mp4");
      builder.videoResolution = ConfigListener.RES_720P;
      builder.camcorderId = CameraId.ofPrimary("0");
      builder.captureRate = MediaTrackType.FPS_30;
      builder.audioManager = context.getSystemService(AudioManager.class);
      if (i == 0) {
        builder.maxDurationMs = kao.g(100);
      } else {
        builder.maxFileSize = kao.g(100L);
      }
      EncodingSession session = (EncodingSession) builder.build().recorder;
      session.start(new RecorderBase() {
        @Override public void startRecording() { events.add("duration reached"); }
        @Override public void stopRecording() {}
        @Override public void pauseRecording() { events.add("size reached"); }
        @Override public void resumeRecording() {}
        @Override public void cancelRecording() {}
        @Override public void onEvent(EncoderError error) { events.add(error.name()); }
      }).get(5, TimeUnit.SECONDS);
      shadowOf(((VideoEncoder) session.videoEncoder).handler.getLooper()).idle();
      MultiMediaMuxer muxer = (MultiMediaMuxer) session.muxer;
      // The start time from startFuture is multiplied by 1000 to match the microsecond timestamps
      // of the samples.
      long startUs = muxer.startFuture.get() * 1000L;
      // The samples fall at 50, 150 and 160 ms after start. Under the 100 ms limit, the 150 ms
      // sample is past the duration and is not written, and the 160 ms one must not report the
      // limit again. Under the 100-byte limit, the first 64-byte sample fits, but the second would
      // bring the total to 128 bytes and so passes the size.
      for (long timeUs : new long[] {startUs + 50_000, startUs + 150_000, startUs + 160_000}) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, 64, timeUs, 0);
        muxer.writeCodecConfig(ByteBuffer.wrap(new byte[64]), info); // the video encoder's write
      }
      // Waits up to about two seconds for this pass to add its single event, so pass 1 starts only
      // after pass 0 has reported.
      for (int wait = 0; wait < 200 && events.size() == i; wait++) {
        Thread.sleep(10);
      }
    }
    // The extra pause gives any late duplicate report time to arrive before the list is checked.
    Thread.sleep(50);
    assertEquals(List.of("duration reached", "size reached"), events); // each once
  }

  /** A second build reuses the builder's recorder and so starts no other recorder thread. */
  @Test
  public void aSecondBuildStartsNoOtherThread() throws Exception {
    ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P,
        ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_720P, 2, 2, 9_000_000, 30,
            1280, 720, 3, 96_000, 48_000, 2));
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    Context context = RuntimeEnvironment.getApplication();
    CamcorderRecorderBuilder builder = new CamcorderRecorderBuilder();
    builder.recordFile = new File(context.getCacheDir(), "again.mp4");
    builder.videoResolution = ConfigListener.RES_720P;
    builder.camcorderId = CameraId.ofPrimary("0");
    builder.captureRate = MediaTrackType.FPS_30;
    builder.audioManager = context.getSystemService(AudioManager.class);
    builder.build();
    // Counts the live threads named Camcorder after the first build; the second build must leave
    // that count unchanged.
    long threads =
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Camcorder")).count();
    builder.build();
    assertEquals(threads,
        Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("Camcorder")).count());
  }
}
