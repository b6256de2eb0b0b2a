/*
 * Holds providers for most of the types RecordingSession's constructor takes: executor, audio
 * manager, capture command factory, profile provider, configurator, rotation source and tracing
 * factory. It also holds providers for CamcorderHelper and VideoModeBuilderHolder. None of them
 * yields a CaptureResultSource or the feedback consumer. Nothing here calls get, so no dependency
 * is created when this object is built.
 */
package unnamed;

import android.media.AudioManager;

public final class RecordingSessionDependencies {
  public final Provider6<ListeningExecutor> executorProvider;
  public final Provider6<AudioManager> audioManagerProvider;
  public final Provider6<CamcorderVideoCaptureCommandFactory> cameraFactoryProvider;
  public final Provider6<CamcorderRecordingProfileProvider> mediaFactoryProvider;
  /**
   * Go by the provided type, not the field name: this one yields a CamcorderHelper,
   * encoderProvider a RecordingConfigurator, clockProvider a VideoModeBuilderHolder, and
   * stopperProvider a RotationSource.
   */
  public final Provider6<CamcorderHelper> audioSettingsProvider;
  public final Provider6<RecordingConfigurator> encoderProvider;
  public final Provider6<VideoModeBuilderHolder> clockProvider;
  public final Provider6<RotationSource> stopperProvider;
  public final Provider6<TracingConsumerFactory> eventBusProvider;

  public RecordingSessionDependencies(final Provider6<ListeningExecutor> executorProvider, final Provider6<AudioManager> audioManagerProvider, final Provider6<CamcorderVideoCaptureCommandFactory> cameraFactoryProvider, final Provider6<CamcorderRecordingProfileProvider> mediaFactoryProvider, final Provider6<CamcorderHelper> audioSettingsProvider, final Provider6<RecordingConfigurator> encoderProvider, final Provider6<VideoModeBuilderHolder> clockProvider, final Provider6<RotationSource> stopperProvider, final Provider6<TracingConsumerFactory> eventBusProvider) {
    this.executorProvider = executorProvider;
    this.audioManagerProvider = audioManagerProvider;
    this.cameraFactoryProvider = cameraFactoryProvider;
    this.mediaFactoryProvider = mediaFactoryProvider;
    this.audioSettingsProvider = audioSettingsProvider;
    this.encoderProvider = encoderProvider;
    this.clockProvider = clockProvider;
    this.stopperProvider = stopperProvider;
    this.eventBusProvider = eventBusProvider;
  }
}
