/*
 * Builds HdrBurstCaptureCommand instances from injected providers plus per-call camera arguments.
 * Each create call gets a fresh value from every provider, requires it to be non-null and passes
 * it to the command constructor along with the session, stream map, 3A controller, frame provider
 * and state consumer. The constructor's stream setup therefore runs once for each create call.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Consumer;

/** Factory providing instances of {@link HdrBurstCaptureCommand}. */
public final class HdrCaptureCommandFactory {
  /**
   * Each provider is queried on every call to create, so whether commands share these objects
   * depends on the provider.
   */
  private final Provider6<ListeningExecutor> backgroundExecutor;
  private final Provider6<ListeningExecutor> sequencerExecutor;
  private final Provider6<ErrorTranslator> captureStillSource;
  private final Provider6<FactorizedHdrAeCalculator> pipelineProvider;
  private final Provider6<CaptureCommandUtils> sessionFactoryProvider;
  private final Provider6<CaptureDataConverterFactory> commandFactoryProvider;
  private final Provider6<CameraEventListener> frameStoreProvider;

  public HdrCaptureCommandFactory(
      Provider6<ListeningExecutor> backgroundExecutor,
      Provider6<ListeningExecutor> sequencerExecutor,
      Provider6<ErrorTranslator> captureStillSource,
      Provider6<FactorizedHdrAeCalculator> pipelineProvider,
      Provider6<CaptureCommandUtils> sessionFactoryProvider,
      Provider6<CaptureDataConverterFactory> commandFactoryProvider,
      Provider6<CameraEventListener> frameStoreProvider) {
    this.backgroundExecutor = backgroundExecutor;
    this.sequencerExecutor = sequencerExecutor;
    this.captureStillSource = captureStillSource;
    this.pipelineProvider = pipelineProvider;
    this.sessionFactoryProvider = sessionFactoryProvider;
    this.commandFactoryProvider = commandFactoryProvider;
    this.frameStoreProvider = frameStoreProvider;
  }

  /** Creates a {@link HdrBurstCaptureCommand} from the provided dependencies. */
  public HdrBurstCaptureCommand create(
      CameraSession cameraDevice,
      CameraInternalConfig streamMap,
      Camera3aController deviceCapabilities,
      SingleFrameProvider captureSettings,
      Consumer<CaptureStatus> captureStateConsumer) {
    // Loads the static state of HdrBurstCaptureCommand.
    Object logger = HdrBurstCaptureCommand.TAG;
    // A provider returning null stops creation here with NullPointerException before any stream is
    // created.
    ListeningExecutor executor = Objects.requireNonNull(this.backgroundExecutor.get());
    ListeningExecutor sequencer = Objects.requireNonNull(this.sequencerExecutor.get());
    Objects.requireNonNull(this.captureStillSource.get());
    FactorizedHdrAeCalculator pipeline = Objects.requireNonNull(this.pipelineProvider.get());
    CaptureCommandUtils session = Objects.requireNonNull(this.sessionFactoryProvider.get());
    CaptureDataConverterFactory converterFactory =
        Objects.requireNonNull(this.commandFactoryProvider.get());
    CameraEventListener frameStore = Objects.requireNonNull(this.frameStoreProvider.get());
    // deviceCapabilities and captureStateConsumer are not checked. A null consumer is accepted and
    // makes notifyCaptureState do nothing.
    Objects.requireNonNull(captureSettings);
    return new HdrBurstCaptureCommand(
        executor,
        sequencer,
        pipeline,
        session,
        converterFactory,
        frameStore,
        cameraDevice,
        streamMap,
        deviceCapabilities,
        captureSettings,
        captureStateConsumer);
  }
}
