/*
 * Tests how AudioEncoder gates the audio samples written to it. Samples written before a result
 * are held back. An AudioResultHandler then decides from the video length it receives whether they
 * go to the muxer or the recorder stops. The encoder is built on Robolectric's shadow codec, which
 * copies input to output, and on a muxer that only records each sample's presentation time.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaCodec;

@RunWith(RobolectricTestRunner.class)
public class AudioEncoderTest {
  /**
   * Presentation times, in microseconds, of the samples the muxer received, in arrival order.
   * JUnit makes a new test instance per test, so each test starts with an empty list.
   */
  private final List<Long> written = new ArrayList<>();

  private AudioEncoder encoder() throws Exception {
    // Registers the shadow encoder for the AAC MIME type, so createEncoderByType below finds a
    // codec.
    ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(64, 64, (in, out) -> out.put(in)));
    Muxer muxer = new Muxer() {
      @Override public void writeSampleData(ByteBuffer buffer, MediaCodec.BufferInfo info) { written.add(info.presentationTimeUs); }
      @Override public void writeCodecConfig(ByteBuffer buffer, MediaCodec.BufferInfo info) {}
      @Override public void setDurationUs(long durationUs) {}
      @Override public void release() {}
      @Override public void start() {}
      @Override public void stop() {}
      @Override public boolean isStarted() { return true; }
      @Override public void close() {}
    };
    // A future the test never completes, shared by both publisher arguments.
    ResultPublisher<Long> never = new ResultPublisher<>(new CompletableFuture<>());
    return new AudioEncoder(
        new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, 4096),
        MediaCodec.createEncoderByType("audio/mp4a-latm"), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1),
        muxer, 7, null, kug.g(), never, never);
  }

  private static MediaCodec.BufferInfo sample(long timeUs) {
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    // Offset 0, size 2, the given time and no flags: a two-byte sample that matches the two-byte
    // buffers written.
    info.set(0, 2, timeUs, 0);
    return info;
  }

  @Test
  public void samplesAreHeldUntilAResultWritesThemThenGoStraightToTheMuxer() throws Exception {
    AudioEncoder encoder = encoder();
    encoder.write(ByteBuffer.allocate(2), sample(10));
    encoder.write(ByteBuffer.allocate(2), sample(20));
    assertEquals(List.of(), written);
    new AudioResultHandler(encoder).onResult(0L);
    encoder.write(ByteBuffer.allocate(2), sample(30));
    assertEquals(List.of(10L, 20L, 30L), written);
  }

  @Test
  public void theVideoLengthDecidesWhetherAudioIsWrittenOrStopped() throws Exception {
    AudioEncoder encoder = encoder();
    encoder.write(ByteBuffer.allocate(2), sample(10));
    encoder.recorder.startRecording();
    AudioResultHandler handler = new AudioResultHandler(encoder, null);
    handler.onResult(0L);
    assertEquals(List.of(), written);
    handler.onResult(-1L); // an empty video: audio stops, nothing is written
    assertEquals(AudioRecord.RECORDSTATE_STOPPED, encoder.recorder.getRecordingState());
    assertEquals(List.of(), written);
    // A positive video length releases the sample held at 10 us, even after the earlier empty
    // result stopped the recorder.
    handler.onResult(1_000L);
    assertEquals(List.of(10L), written);
  }
}
