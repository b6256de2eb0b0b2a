/*
 * Adapts the platform MediaRecorder to the Recorder3 interface. Each method forwards exactly one
 * call while holding this wrapper's monitor, so calls from different threads are serialized. The
 * platform's required call order (sources, then format, encoders, prepare, start, stop) is left to
 * the caller. Failures from prepare, start and stop are rethrown as RecorderException. Every
 * construction logs a running count.
 */
package unnamed;

import android.media.MediaRecorder;
import android.util.Log;
import android.view.Surface;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements {@link Recorder3} by delegating every call to a {@link MediaRecorder}. All calls are
 * synchronized on this wrapper.
 */
public final class
MediaRecorderWrapper
implements Recorder3 {

  /**
   * Static, so the count spans every instance of this class; it feeds only the debug log line.
   */
  private static final AtomicInteger
  createdCount = new AtomicInteger(0);

  public final MediaRecorder
  recorder;


  public
  MediaRecorderWrapper(final MediaRecorder recorder) {

    this.recorder = recorder;
    // getAndIncrement returns the old value, so the first wrapper logs "0 created." and the second
    // logs "1 created.".
    final int created = createdCount.getAndIncrement();
    Log.d("AMedRec", created + " created.");
  }

  @Override
  public final synchronized void
  prepare()
  throws RecorderException {
    try {
      this.recorder.prepare();
    } catch (final IOException e) {
      throw new RecorderException(e);
    }
  }

  @Override
  public final synchronized void
  reset() {
    this.recorder.reset();
  }

  @Override
  public final synchronized void
  setAudioChannels(final int channelCount) {
    this.recorder.setAudioChannels(channelCount);
  }

  @Override
  public final synchronized void
  setAudioEncoder(final int encoder) {
    this.recorder.setAudioEncoder(encoder);
  }

  @Override
  public final synchronized void
  setAudioEncodingBitRate(final int bitRate) {
    this.recorder.setAudioEncodingBitRate(bitRate);
  }

  @Override
  public final synchronized void
  setAudioSamplingRate(final int samplingRate) {
    this.recorder.setAudioSamplingRate(samplingRate);
  }

  @Override
  public final synchronized void
  setCaptureRate(final double fps) {
    this.recorder.setCaptureRate(fps);
  }

  @Override
  public final synchronized void
  setInputSurface(final Surface surface) {
    this.recorder.setInputSurface(surface);
    kao.g(surface);
  }

  @Override
  public final synchronized void
  setLocation(
      float latitude,
      float longitude) {
    this.recorder.setLocation(latitude, longitude);
  }

  @Override
  public final synchronized void
  setMaxDuration(final int max_duration_ms) {
    this.recorder.setMaxDuration(max_duration_ms);
  }

  @Override
  public final synchronized void
  setMaxFileSize(final long max_filesize_bytes) {
    this.recorder.setMaxFileSize(max_filesize_bytes);
  }

  @Override
  public final synchronized void
  setOnErrorListener(final MediaRecorder.OnErrorListener errorListener) {
    this.recorder.setOnErrorListener(errorListener);
  }

  @Override
  public final synchronized void
  setOnInfoListener(final MediaRecorder.OnInfoListener infoListener) {
    this.recorder.setOnInfoListener(infoListener);
  }

  @Override
  public final synchronized void
  setOrientationHint(int degrees) {
    this.recorder.setOrientationHint(degrees);
  }

  @Override
  public final synchronized void
  setOutputFileDescriptor(FileDescriptor fd) {
    // MediaRecorder has one overloaded setOutputFile; this method uses the descriptor overload and
    // the next uses the path overload.
    this.recorder.setOutputFile(fd);
  }

  @Override
  public final synchronized void
  setOutputFilePath(String path) {
    this.recorder.setOutputFile(path);
  }

  @Override
  public final synchronized void
  setOutputFormat(int format) {
    this.recorder.setOutputFormat(format);
  }

  @Override
  public final synchronized void
  setVideoEncoder(final int encoder) {
    this.recorder.setVideoEncoder(encoder);
  }

  @Override
  public final synchronized void
  setVideoEncodingBitRate(final int bitRate) {
    this.recorder.setVideoEncodingBitRate(bitRate);
  }

  @Override
  public final synchronized void
  setVideoFrameRate(final int fps) {
    this.recorder.setVideoFrameRate(fps);
  }

  @Override
  public final synchronized void
  setVideoSize(
      final int width,
      final int height) {
    this.recorder.setVideoSize(width, height);
  }

  @Override
  public final synchronized void
  start()
  throws RecorderException {
    try {
      this.recorder.start();
    } catch (RuntimeException e) {
      throw new RecorderException(e);
    }
  }

  @Override
  public final synchronized void
  stop()
  throws RecorderException {
    try {
      // MediaRecorder.stop throws a RuntimeException when no valid data was received or when
      // called in the wrong state, so callers must handle RecorderException.
      this.recorder.stop();
    } catch (final RuntimeException e) {
      throw new RecorderException(e);
    }
  }

  @Override
  public final synchronized void
  setAudioSource() {
    // The audio source is fixed to CAMCORDER; the interface offers no way to pick another.
    this.recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
  }

  @Override
  public final synchronized void
  setVideoSource() {
    // With the SURFACE video source, frames arrive on a Surface instead of from a camera object,
    // which pairs with setInputSurface above.
    this.recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
  }
}
