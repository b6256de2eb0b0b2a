/*
 * Checks the fields set on the builder and picks a camcorder profile from one of three sources: an
 * explicit override, a quality lookup for reduced capture rates, or a resolution-based factory. It
 * then adjusts the video bitrate for the capture rate and configures a recorder builder with
 * output, audio, preview and limits. It builds a Recorder2 and wraps it in a RecordingSession2.
 * The callback executor and the recorder builder are created on the first build and kept in
 * fields, so later builds reuse them. All public fields must be set before build is called.
 */
package unnamed;

import android.media.AudioManager;
import android.media.CamcorderProfile;
import android.media.MediaCodecInfo;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class CamcorderRecorderBuilder {
  public Surface previewSurface;
  public FileDescriptor recordFileDescriptor;
  public File recordFile;

  /**
   * The optional fields start as jzr.a and are read only where b() is true.
   */
  public kao<Long> maxFileSize = (kao<Long>) (kao) jzr.a;
  public int orientationHint = 0;
  public kao<Integer> maxDurationMs = (kao<Integer>) (kao) jzr.a;

  public CameraId camcorderId;
  public kao<EncoderSettings> profileOverride = (kao<EncoderSettings>) (kao) jzr.a;
  public ConfigListener videoResolution;

  public MediaTrackType captureRate;
  public kao<RecordingCallbacks2> encoderSettings = (kao<RecordingCallbacks2>) (kao) jzr.a;
  public int audioSource;
  public kao<AudioSettings> audioEncoderConfig = (kao<AudioSettings>) (kao) jzr.a;
  public AudioManager audioManager;

  private Executor callbackExecutor;
  private RecorderBuilder<? extends Recorder2> recorder;

  public final RecordingSession2 build() {
    // At least one output is required; if both are set, recordFile is used and the descriptor is
    // ignored.
    kbg.f((this.recordFileDescriptor != null) ? true : (this.recordFile != null),
            "Neither recordFileDescriptor nor recordFile are specified");
    kbg.f(this.videoResolution != null, "camcorderVideoResolution is required");
    // These getClass calls throw NullPointerException when camcorderId, captureRate or
    // audioManager is null.
    this.camcorderId.getClass();
    this.captureRate.getClass();
    this.audioManager.getClass();
    // With an explicit audio config, the capture rate must equal the sampling rate times the
    // encode ratio. For example, 48000 with ratio 4 needs 192000, which is exactly the cap.
    if (this.audioEncoderConfig.b()) {
      kbg.f(this.audioSource != 0, "Audio source should not be null if audio encoder profile is set.");
      int samplingRate = this.audioEncoderConfig.a().sampleRate;
      int captureSampleRate = this.audioEncoderConfig.a().captureSampleRate;
      kbg.f(samplingRate > 0,"Sampling rate must be positive.");
      kbg.f(captureSampleRate <= 192000, "Capture sample rate exceeds max limit.");
      kbg.f((float) captureSampleRate / (float) samplingRate == (float) this.captureRate.getCaptureEncodeRatio(),
              "Capture sample rate should be sampling rate * camcorderCaptureRate.getCaptureEncodeRatio()");
    }

    DefaultRecordingConfigurator configurator = new DefaultRecordingConfigurator(new CodecManager());
    kao profileOption;
    CamcorderProfileProxy profile;
    int camcorderProfileVideoBitRate;
    // Each branch applies two audio channels and the adjusted bitrate, but they take the codec
    // profile and level from different sources.
    if (this.profileOverride.b()) {
      EncoderSettings settings = this.profileOverride.a();
      ConfigListener resolution = settings.owner;
      profile = settings.profile;
      // A null profile leaves profileOption empty, so the check after the branches fails.
      if (profile == null) profileOption = jzr.a;
      else {
        // In the override path, the codec profile and level come from settings.sampleSize and
        // settings.bufferSize.
        int videoBitRate = CamcorderHelper.adjustBitrate(profile.videoBitRate, resolution);
        CamcorderProfileBuilder builder = CamcorderProfileProxy.toBuilder(profile);
        builder.setAudioChannels(2);
        builder.setVideoCodecProfile(settings.sampleSize);
        builder.setVideoCodecLevel(settings.bufferSize);
        builder.setVideoBitRate(videoBitRate);
        profileOption = kao.g(builder.build());
      }
    } else {
      ProfileQualityEntry entry2;
      if (this.captureRate.isReducedRate()) {
        ConfigListener resolution = this.videoResolution;
        CameraId id = this.camcorderId;
        entry2 = ProfileQualityEntry.QUALITY_BY_RESOLUTION.get(resolution);
        // Throws NullPointerException when the resolution has no entry in QUALITY_BY_RESOLUTION.
        entry2.getClass();
        profile = CamcorderProfileProxy.fromCamcorderProfile(CamcorderProfile.get(Integer.parseInt(id.id), ((ProfileQualityEntry) entry2).quality)).build();
        int videoBitRate = CamcorderHelper.adjustBitrate(profile.videoBitRate, resolution);
        CamcorderProfileBuilder builder = CamcorderProfileProxy.toBuilder(profile);
        builder.setAudioChannels(2);
        // Reduced-rate profiles use codec profile 1 and level 32768.
        builder.setVideoCodecProfile(1);
        builder.setVideoCodecLevel(32768);
        builder.setVideoBitRate(videoBitRate);
        profileOption = kao.g(builder.build());
      } else {
        // A rate that is neither reduced nor supported is rejected here, before any profile is
        // loaded.
        if (!this.captureRate.isSupportedRate()) {
          throw new IllegalArgumentException("Unknown camcorder capture rate");
        }

        ConfigListener resolution = this.videoResolution;
        CameraId id = this.camcorderId;
        EncoderSettingsFactory factory = EncoderSettingsFactory.forResolution(resolution);
        factory.getClass();
        profile = CamcorderHelper.getProfile(id, (EncoderSettingsFactory) factory);
        int videoBitRate = CamcorderHelper.adjustBitrate(profile.videoBitRate, resolution);
        CamcorderProfileBuilder builder = CamcorderProfileProxy.toBuilder(profile);
        builder.setAudioChannels(2);
        // Supported-rate profiles use codec profile 8 and level 32768.
        builder.setVideoCodecProfile(8);
        builder.setVideoCodecLevel(32768);
        builder.setVideoBitRate(videoBitRate);
        profileOption = kao.g(builder.build());
      }
    }

    kbg.t(profileOption.b(), "Fail to camcorder profile for resolution %s", this.videoResolution);
    profile = (CamcorderProfileProxy) profileOption.a();
    MediaTrackType camcorderCaptureRate = this.captureRate;
    ConfigListener videoResolution = this.videoResolution;
    // The configurator requires the profile's frame rate to cover the track's maximum, the size to
    // match, and a valid codec config.
    kbg.e(configurator.isSupported(profile, camcorderCaptureRate, videoResolution));
    int fps = profile.videoFrameRate;
    int captureFps = camcorderCaptureRate.captureFrameRate;
    int videoBitRate = profile.videoBitRate;
    int finalFrameRateEst;
    if (camcorderCaptureRate.isReducedRate()) {
      // Scale the bitrate down when capturing slower than the profile's frame rate
      if (captureFps < fps) {
        // For example, capturing at 15 fps from a 30 fps profile gives a factor of 0.5, so
        // 10,000,000 becomes 5,000,000.
        float factor = (float) captureFps / (float) fps;
        videoBitRate = (int) ((float) videoBitRate * (float) factor);
      }
    } else {
      // Only the override path can get here with an unsupported rate, because the other path
      // throws earlier.
      if (!camcorderCaptureRate.isSupportedRate()) {
        finalFrameRateEst = camcorderCaptureRate.captureFrameRate;
        int encodeFps = camcorderCaptureRate.encodeFrameRate;
        String message = "unsupported capture frame rate =" + finalFrameRateEst + " and encoding frame rate=" + encodeFps;
        throw new IllegalArgumentException(message);
      }

      finalFrameRateEst = profile.videoFrameRate;
      // With a 30 fps capture on a 60 fps profile, 12,000,000 becomes 8,000,000.
      if (captureFps == 30 && finalFrameRateEst == 60) {
        videoBitRate = (int) ((double) videoBitRate / 1.5D);
      }
    }


    CodecConfig codecConfig = CodecConfig.fromProfile(profile);
    // Despite their names, these three locals hold the profile's codec, codec profile and codec
    // level.
    camcorderProfileVideoBitRate = profile.videoCodec;
    int upscaledHeight = profile.videoCodecProfile;
    int finalHeight = profile.videoCodecLevel;
    // FPS_AUTO selects frame rate mode 2; every other rate selects 1.
    int frameRateMode = this.captureRate == MediaTrackType.FPS_AUTO ? 2 : 1;
    OnErrorListener errorListener = new OnErrorListener(codecConfig, videoResolution, videoBitRate,
            camcorderCaptureRate, camcorderProfileVideoBitRate, upscaledHeight, finalHeight, frameRateMode);
    // Created only once per builder and shared by every session this builder returns.
    if (this.callbackExecutor == null) {
      this.callbackExecutor = ThreadUtils.createExecutor("CamcorderCllbck");
    }

    RecorderBuilder<? extends Recorder2> recorder = this.recorder;
    // The recorder builder is created on the first build and cached in this.recorder. Later builds
    // reuse it and its threads.
    if (recorder == null) {
      // The worker executor and HandlerThread are created with the builder that they are given to.
      kty executor = kug.e(ThreadUtils.createExecutor("Camcorder"));
      HandlerThread thread = new HandlerThread("Camcorder");
      // The thread must be started before getLooper, which returns null for a thread that has not
      // started.
      thread.start();
      Handler handler = ThreadUtils.createHandler(thread.getLooper());
      // Unsupported rates, which reach here only through the override path, get a
      // MediaRecorder-backed builder. Other rates get the handler-based builder, which receives
      // the encoder callbacks when they are present.
      if (!this.captureRate.isSupportedRate()) {
        MediaRecorderWrapper recorderWrapper = new MediaRecorderWrapper(new MediaRecorder());
        recorder = new WrappedRecorderBuilder(recorderWrapper, executor);
      } else {
        HandlerRecorderBuilder handlerRecorderBuilder = new HandlerRecorderBuilder(executor, handler);
        if (this.encoderSettings.b()) {
          Object settingsCallback = this.encoderSettings.a();
          handlerRecorderBuilder.callbacks = (RecordingCallbacks2) settingsCallback;
        }

        recorder = handlerRecorderBuilder;
      }

      this.recorder = recorder;
    }

    recorder.setErrorListener(errorListener);
    recorder.setOrientation(this.orientationHint);
    recorder.reset();
    File outputFile = this.recordFile;
    FileDescriptor outputFileDescriptor;
    // The file path takes precedence over the file descriptor.
    if (outputFile != null) {
      this.recorder.setOutputFile(outputFile);
    } else {
      outputFileDescriptor = this.recordFileDescriptor;
      if (outputFileDescriptor != null) {
        this.recorder.setOutputFileDescriptor(outputFileDescriptor);
      }
    }

    // Audio is configured only for a nonzero source. The config is the explicit one if present,
    // else derived from codec capabilities for unsupported rates, else built by the configurator.
    if (this.audioSource != 0) {
      AudioSettings config;
      if (this.audioEncoderConfig.b()) config = this.audioEncoderConfig.a();
      else if (!this.captureRate.isSupportedRate()) {
        MediaTrackType rate = this.captureRate;
        CamcorderProfileProxy audioProfile = (CamcorderProfileProxy) profileOption.a();
        int profileSampleRate = audioProfile.audioSampleRate;
        AudioCodecType codecType = AudioCodecType.fromCode(audioProfile.audioCodec);
        CodecMimeType mimeType = codecType.codecMimeType;
        MediaCodecInfo info = configurator.codecProvider.getCodecInfo(mimeType);
        Checks.checkNotNull(info);
        MediaCodecInfo.CodecCapabilities capabilities = info.getCapabilitiesForType(mimeType.mimeType);
        Checks.checkNotNull(capabilities);
        MediaCodecInfo.AudioCapabilities audioCapabilities = capabilities.getAudioCapabilities();
        Checks.checkNotNull(audioCapabilities);
        // Pick the first supported rate not below the profile's rate, else the highest supported one
        int[] sampleRates = configurator.SAMPLE_RATES;
        int sampleRate = 0;
        // SAMPLE_RATES is ascending. A profile rate of 44100 picks 44100 if it is supported; a
        // profile rate of 96000, with nothing above 48000 supported, keeps 48000. If no rate is
        // supported, sampleRate stays 0 and the check below fails.
        for (int index = 0; index < sampleRates.length; index++) {
          int candidate = sampleRates[index];
          if (audioCapabilities.isSampleRateSupported(candidate)) {
            if (candidate >= profileSampleRate) {
              sampleRate = candidate;
              break;
            }
            sampleRate = candidate;
          }
        }
        int captureSampleRate = rate.getCaptureEncodeRatio() * sampleRate;
        // For example, ratio 8 at 48000 gives 384000, which is over the cap, so the sample rate
        // drops to 24000 and the capture rate to 192000.
        if (captureSampleRate > 192000) {
          sampleRate = 192000 / rate.getCaptureEncodeRatio();
          captureSampleRate = 192000;
        }
        Checks.checkArgument(sampleRate > 0);
        Checks.checkArgument(captureSampleRate > 0);
        config = new AudioSettings(codecType, audioProfile.audioBitRate, sampleRate, captureSampleRate,
                audioProfile.audioChannels);
      }
      else config = configurator.createConfig(this.captureRate, (CamcorderProfileProxy) profileOption.a());
      RecorderBuilder setAudioRecorder = this.recorder;
      // The audio source goes to setOutputFormat and the audio config to setInfoListener.
      setAudioRecorder.setOutputFormat(this.audioSource);
      setAudioRecorder.setInfoListener(config);
    }

    Surface surface = this.previewSurface;
    if (surface != null) {
      recorder.setPreviewSurface(surface);
    }

    if (this.maxDurationMs.b()) {
      // The maximum duration in milliseconds is passed through setAudioSource.
      recorder.setAudioSource(this.maxDurationMs.a().intValue());
    }

    if (this.maxFileSize.b()) {
      recorder.setMaxFileSize(this.maxFileSize.a().longValue());
    }

    try {
      // An IOException from build is rethrown as IllegalArgumentException with the cause kept; a
      // null recorder throws NullPointerException.
      Recorder2 built = recorder.build();
      built.getClass();
      return new RecordingSession2(built, this.callbackExecutor);
    } catch (IOException e) {
      throw new IllegalArgumentException("Fail to create video recorder", e);
    }
  }
}
