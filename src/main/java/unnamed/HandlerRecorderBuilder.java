package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.view.Surface;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.CompletableFuture;

/**
 * The builder for rates that capture at the rate they encode: the codec recorder. It writes the
 * output through a MultiMediaMuxer, whose recorders hear of its samples on the handler, encodes the
 * input surface with a VideoEncoder and, when audio is set, the audio source with an AudioEncoder.
 * The setter names are the interface's own (see WrappedRecorderBuilder): setAudioSource takes the
 * maximum duration, setOutputFormat the audio source, setInfoListener the audio settings and
 * setErrorListener the video settings. callbacks, the audio stream processor, is held. The maximum
 * duration becomes the muxer's media limit once it starts (through MediaLimitCallback), the maximum
 * file size its maxFileSize.
 */
final class HandlerRecorderBuilder implements RecorderBuilder<EncodingSession> {

  final kty executor;
  final Handler handler;
  RecordingCallbacks2 callbacks;
  private int audioSource;
  private File outputFile;
  private FileDescriptor outputFileDescriptor;
  private Surface inputSurface;
  private AudioSettings audioSettings;
  private OnErrorListener videoSettings;
  private int orientation;
  private int maxDurationMs;
  private long maxFileSize;

  HandlerRecorderBuilder(kty executor, Handler handler) {
    this.executor = executor;
    this.handler = handler;
  }

  @Override
  public void setAudioSource(int maxDurationMs) {
    this.maxDurationMs = maxDurationMs;
  }

  @Override
  public void setOutputFormat(int audioSource) {
    this.audioSource = audioSource;
  }

  @Override
  public void setOutputFile(File outputFile) {
    this.outputFile = outputFile;
  }

  @Override
  public void setOutputFileDescriptor(FileDescriptor fileDescriptor) {
    this.outputFileDescriptor = fileDescriptor;
  }

  @Override
  public void setPreviewSurface(Surface surface) {
    this.inputSurface = surface;
  }

  @Override
  public void setInfoListener(AudioSettings audioSettings) {
    this.audioSettings = audioSettings;
  }

  @Override
  public void setErrorListener(OnErrorListener videoSettings) {
    this.videoSettings = videoSettings;
  }

  @Override
  public void setOrientation(int orientation) {
    this.orientation = orientation;
  }

  @Override
  public void setMaxFileSize(long maxFileSize) {
    this.maxFileSize = maxFileSize;
  }

  /** Clears the output, the input surface, the audio and the limits; CamcorderRecorderBuilder sets the video settings and the orientation before it. */
  @Override
  public void reset() {
    audioSource = 0;
    outputFile = null;
    outputFileDescriptor = null;
    inputSurface = null;
    audioSettings = null;
    maxDurationMs = 0;
    maxFileSize = 0;
  }

  @Override
  public EncodingSession build() throws RecorderException {
    int format = MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4;
    String path = outputFile != null ? outputFile.getPath() : null;
    MediaMuxer mediaMuxer;
    try {
      mediaMuxer = path != null ? new MediaMuxer(path, format) : new MediaMuxer(outputFileDescriptor, format);
    } catch (IOException | RuntimeException e) {
      throw new RecorderException(new MuxerCreationException(path, format, e));
    }
    mediaMuxer.setOrientationHint(orientation);
    boolean withAudio = audioSource != 0 && audioSettings != null;
    MultiMediaMuxer muxer = new MultiMediaMuxer(new MuxerWrapper(mediaMuxer), withAudio, handler::post);
    muxer.maxFileSize = maxFileSize;
    if (maxDurationMs > 0) {
      // The limit runs from the muxer's start (uptime, like the samples' presentation times).
      MediaLimitCallback limit = new MediaLimitCallback(muxer);
      int durationMs = maxDurationMs;
      muxer.startFuture.whenComplete((startMs, failure) -> {
        if (failure != null) {
          limit.a(failure);
        } else {
          limit.b(new TimestampPair(startMs * 1000L, (startMs + durationMs) * 1000L));
        }
      });
    }
    try {
      Size2 size = videoSettings.videoResolution.getSize();
      String videoMime = videoSettings.codecConfig.codecMimeType.mimeType;
      MediaFormat videoFormat = MediaFormat.createVideoFormat(videoMime, size.width, size.height);
      videoFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
      videoFormat.setInteger(MediaFormat.KEY_BIT_RATE, videoSettings.videoBitRate);
      videoFormat.setInteger(MediaFormat.KEY_FRAME_RATE, videoSettings.captureRate.encodeFrameRate);
      videoFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
      MediaCodec videoCodec = MediaCodec.createEncoderByType(videoMime);
      VideoEncoder video = new VideoEncoder(videoCodec, videoFormat, muxer,
          new TimeLapseSettings(new TimeLapseConfig(videoSettings.captureRate.captureFrameRate)), 1.0, muxer);
      if (inputSurface != null && !video.errored) {
        videoCodec.setInputSurface(inputSurface);
      }
      AudioEncoder audio = null;
      if (withAudio) {
        String audioMime = audioSettings.codec.codecMimeType.mimeType;
        MediaFormat audioFormat =
            MediaFormat.createAudioFormat(audioMime, audioSettings.sampleRate, audioSettings.channelCount);
        audioFormat.setInteger(MediaFormat.KEY_BIT_RATE, audioSettings.bitRate);
        // As MediaRecorder does: HE-AAC and AAC-ELD are the AAC codec told their profile, AAC-LC its default.
        if (audioSettings.codec == AudioCodecType.HE_AAC) {
          audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectHE);
        } else if (audioSettings.codec == AudioCodecType.AAC_ELD) {
          audioFormat.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectELD);
        }
        int channels = audioSettings.channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int bufferSize = AudioRecord.getMinBufferSize(
            audioSettings.captureSampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        audioFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, bufferSize);
        AudioRecord record = new AudioRecord(
            audioSource, audioSettings.captureSampleRate, channels, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        // The audio is written once the video has ended with a length (-1 without a frame), or
        // once the muxer started.
        CompletableFuture<Long> videoLength = new CompletableFuture<>();
        video.completion.thenRun(() -> videoLength.complete(video.frameWritten ? muxer.progress.durationMs : -1L));
        audio = new AudioEncoder(record, MediaCodec.createEncoderByType(audioMime), audioFormat, muxer,
            audioSource, muxer, executor, new ResultPublisher<>(videoLength), new ResultPublisher<>(muxer.startFuture));
      }
      return new EncodingSession(muxer, video, audio, null, muxer, executor, new HandlerScheduledExecutor());
    } catch (IOException | RuntimeException e) {
      muxer.release();
      throw new RecorderException(e);
    }
  }
}
