package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class MultiMediaMuxerTest {
  private final List<String> calls = new ArrayList<>();
  private final RecorderBase recorder = new RecorderBase() {
    @Override public void startRecording() { calls.add("start"); }
    @Override public void stopRecording() { calls.add("stop"); }
    @Override public void pauseRecording() { calls.add("pause"); }
    @Override public void resumeRecording() { calls.add("resume"); }
    @Override public void cancelRecording() { calls.add("cancel"); }
    @Override public void onEvent(EncoderError error) { calls.add(error.name()); }
  };

  private MultiMediaMuxer muxer(boolean audio) throws Exception {
    File file = File.createTempFile("muxer", ".mp4");
    MultiMediaMuxer muxer = new MultiMediaMuxer(
        new MuxerWrapper(new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)),
        audio, recorder, Runnable::run);
    muxer.recorders.add(recorder);
    return muxer;
  }

  @Test
  public void startsOnceRequiredTracksAreAdded() throws Exception {
    MultiMediaMuxer muxer = muxer(true);
    muxer.videoTrack.addTrack(muxer.wrapper.addTrack(MediaFormat.createVideoFormat("video/avc", 64, 48)));
    muxer.start();
    assertEquals(false, muxer.isStarted()); // the audio track is neither added nor ended
    muxer.audioTrack.ended = true;
    muxer.start();
    assertTrue(muxer.isStarted());
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    info.set(0, 4, 1000L, 0);
    muxer.writeCodecConfig(ByteBuffer.wrap(new byte[4]), info);
    muxer.stop();
    assertTrue(muxer.startFuture.isDone());
  }

  /**
   * A video sample that finds the muxer still waiting for its audio track (the microphone never started) waits for it,
   * then ends the video stream with OTHER: the recording fails instead of saving a file that holds no sample.
   */
  @Test
  public void aVideoSampleWhileTheAudioTrackNeverComesEndsTheStreamWithAnError() throws Exception {
    ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    MultiMediaMuxer muxer = muxer(true);
    VideoEncoder encoder = new VideoEncoder(MediaCodec.createEncoderByType("video/avc"),
        MediaFormat.createVideoFormat("video/avc", 64, 48), muxer, new TimeLapseSettings(new TimeLapseConfig(30)), 1.0, muxer);
    encoder.codec.start();
    encoder.codec.getInputBuffer(0).put(new byte[8]);
    encoder.codec.queueInputBuffer(0, 0, 8, 1000L, 0);
    shadowOf(encoder.handler.getLooper()).idle(); // the video track is added, then its first sample comes

    assertEquals(List.of("OTHER"), calls);
    assertTrue(encoder.completion.isDone());
    assertEquals(false, muxer.isStarted());
  }

  @Test
  public void stopOfANeverStartedMuxerReportsFailure() throws Exception {
    MultiMediaMuxer muxer = muxer(false);
    new StopMuxerTask(muxer, muxer.wrapper).run();
    assertEquals(List.of("MUXER_FAILED_TO_STOP"), calls);
  }

  /** The size limit counts the bytes written: the second 4-byte sample would pass 6 bytes and pauses the recording, once. */
  @Test
  public void theSizeLimitCountsTheBytesWrittenAndPausesOnce() throws Exception {
    MultiMediaMuxer muxer = muxer(false);
    muxer.maxFileSize = 6;
    muxer.videoTrack.addTrack(muxer.wrapper.addTrack(MediaFormat.createVideoFormat("video/avc", 64, 48)));
    muxer.start();
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    for (int sample = 0; sample < 3; sample++) {
      info.set(0, 4, 1000L * sample, 0);
      muxer.writeCodecConfig(ByteBuffer.wrap(new byte[4]), info);
    }
    assertEquals(List.of("pause"), calls);
  }

  /** A smaller sample after the size limit is left out too: the file holds only what came before the limit. */
  @Test
  public void noSampleIsWrittenOnceTheSizeLimitIsReached() throws Exception {
    File file = File.createTempFile("muxer", ".mp4");
    MultiMediaMuxer muxer = new MultiMediaMuxer(
        new MuxerWrapper(new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)), false, recorder, Runnable::run);
    muxer.maxFileSize = 6;
    muxer.videoTrack.addTrack(muxer.wrapper.addTrack(MediaFormat.createVideoFormat("video/avc", 64, 48)));
    muxer.start();
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    int[] sizes = {4, 4, 2};
    for (int sample = 0; sample < sizes.length; sample++) {
      info.set(0, sizes[sample], 1000L * sample, 0);
      muxer.writeCodecConfig(ByteBuffer.wrap(new byte[sizes[sample]]), info);
    }
    muxer.stop();
    assertEquals(4, file.length());
  }
}
