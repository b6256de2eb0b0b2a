/*
 * Interface that MediaRecorderWrapper implements, listing the MediaRecorder calls it forwards.
 * Only prepare, start and stop declare the checked RecorderException.
 */
package unnamed;

import android.media.MediaRecorder;
import android.view.Surface;

import java.io.FileDescriptor;

/**
 * Operations of a {@link MediaRecorder}.
 */
public interface
Recorder3 {

  void
  prepare()
  throws RecorderException;

  void
  reset();

  void
  setAudioChannels(int channelCount);

  void
  setAudioEncoder(int encoder);

  void
  setAudioEncodingBitRate(int bitRate);

  void
  setAudioSamplingRate(int samplingRate);

  void
  setCaptureRate(double fps);

  void
  setInputSurface(Surface surface);

  void
  setLocation(
      float latitude,
      float longitude);

  /**
   * The wrapper passes this value unchanged to MediaRecorder.setMaxDuration, so the unit is
   * milliseconds; the file size below is likewise in bytes.
   */
  void
  setMaxDuration(int maxDurationMs);

  void
  setMaxFileSize(long maxFileSizeBytes);

  void
  setOnErrorListener(MediaRecorder.OnErrorListener errorListener);

  void
  setOnInfoListener(MediaRecorder.OnInfoListener infoListener);

  void
  setOrientationHint(int degrees);

  /**
   * Two separately named setters stand in for MediaRecorder's overloaded setOutputFile, one for a
   * descriptor and one for a path.
   */
  void
  setOutputFileDescriptor(FileDescriptor fd);

  void
  setOutputFilePath(String path);

  void
  setOutputFormat(int format);

  void
  setVideoEncoder(int encoder);

  void
  setVideoEncodingBitRate(int bitRate);

  void
  setVideoFrameRate(int fps);

  void
  setVideoSize(
      int width,
      int height);

  void
  start()
  throws RecorderException;

  void
  stop()
  throws RecorderException;

  /**
   * Takes no argument because the implementation fixes the source, so callers cannot choose one.
   */
  void
  setAudioSource();

  void
  setVideoSource();
}
