/*
 * Builds the glue layer's camera states from injected provider bundles plus a context object that
 * carries the values for each call. Each create method fills a context builder and rejects null
 * required arguments with a NullPointerException that names them. It then checks the builder for
 * missing properties and constructs the state. Every dependency comes from a provider, and a null
 * from any provider throws NullPointerException. States call back into this factory to create
 * their successors, so it links the disconnected, mode-transition and ready-video states.
 */
package unnamed;

import java.util.Objects;
import java.util.Optional;

/** Creates the glue layer's camera states. */
public final class GlueStateFactory {
  private final DisconnectedStateFactory disconnectedStateFactory;
  private final ModeTransitionStateProviders modeTransitionComponents;
  public final ReadyPhotoStateProviders cameraComponents;
  private final ReadyVideoStateFactory videoRecordingComponents;

  public GlueStateFactory(
      DisconnectedStateFactory disconnectedStateFactory,
      ModeTransitionStateProviders modeTransitionComponents,
      ReadyPhotoStateProviders cameraComponents,
      ReadyVideoStateFactory videoRecordingComponents) {
    this.disconnectedStateFactory = disconnectedStateFactory;
    this.modeTransitionComponents = modeTransitionComponents;
    this.cameraComponents = cameraComponents;
    this.videoRecordingComponents = videoRecordingComponents;
  }

  /**
   * Only the state machine varies from call to call; the opener and the factory come from
   * DisconnectedStateFactory's providers.
   */
  public final DisconnectedState createDisconnectedState(CameraStateMachine stateMachine) {
    return disconnectedStateFactory.create(
        DisconnectedStateContext.builder().setCameraStateMachine(stateMachine).build());
  }

  public final ModeTransitionState createModeTransitionState(
      ListenableFuture2<? extends CameraManager4<? extends CameraManager2>> cameraManagerBuilderFuture,
      CameraStateMachine stateMachine,
      CameraConfig3 cameraConfig) {
    ModeTransitionStateContextBuilder builder = new ModeTransitionStateContextBuilder();
    // The explicit check throws a NullPointerException naming the argument here, instead of
    // failing later inside the state.
    if (cameraManagerBuilderFuture == null) {
      throw new NullPointerException("Null cameraManagerBuilderFuture");
    }
    builder.cameraManagerBuilderFuture = cameraManagerBuilderFuture;
    if (stateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    builder.cameraStateMachine = stateMachine;
    // cameraConfig is not null-checked above, so a null config shows up below as
    // IllegalStateException "Missing required properties: cameraStackConfig".
    builder.cameraStackConfig = cameraConfig;
    String missing = builder.cameraStateMachine == null ? " cameraStateMachine" : "";
    if (builder.cameraManagerBuilderFuture == null) {
      missing += " cameraManagerBuilderFuture";
    }
    if (builder.cameraStackConfig == null) {
      missing += " cameraStackConfig";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    ModeTransitionStateContext stateContext =
        new ModeTransitionStateContext(
            builder.cameraStateMachine, builder.cameraManagerBuilderFuture, builder.cameraStackConfig);
    ModeTransitionStateProviders providers = this.modeTransitionComponents;
    // Each provider in the bundle is queried on every call, and a null from any of them throws
    // before the state exists.
    return new ModeTransitionState(
        Objects.requireNonNull(providers.dependenciesProvider.get()),
        Objects.requireNonNull(providers.executorProvider.get()),
        Objects.requireNonNull(providers.stateFactoryProvider.get()),
        Objects.requireNonNull(providers.cameraEventSinkProvider.get()),
        Objects.requireNonNull(providers.systemFeedbackServiceProvider.get()),
        stateContext);
  }

  public final ReadyVideoState createVideoRecordingState(
      VideoCameraManager<CamcorderResult> videoCameraManager,
      CameraStateMachine stateMachine,
      FlashMode flashMode,
      Float scaleFactor,
      Integer stops,
      boolean focusLocked) {
    ReadyVideoStateContextBuilder builder = new ReadyVideoStateContextBuilder(null);
    if (videoCameraManager == null) {
      throw new NullPointerException("Null videoCameraManager");
    }
    builder.videoCameraManager = videoCameraManager;
    if (stateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    builder.cameraStateMachine = stateMachine;
    // Flash mode, scale factor and stops are optional, so a null argument becomes an empty
    // Optional in the context.
    Optional<FlashMode> flashModeOptional = Optional.ofNullable(flashMode);
    if (flashModeOptional == null) {
      throw new NullPointerException("Null flashMode");
    }
    builder.flashMode = flashModeOptional;
    Optional<Float> scaleFactorOptional = Optional.ofNullable(scaleFactor);
    if (scaleFactorOptional == null) {
      throw new NullPointerException("Null scaleFactor");
    }
    builder.scaleFactor = scaleFactorOptional;
    Optional<Integer> stopsOptional = Optional.ofNullable(stops);
    if (stopsOptional == null) {
      throw new NullPointerException("Null stops");
    }
    builder.stops = stopsOptional;
    // The focusLocked argument is stored as the context's unlockFocus value;
    // RecordingFailureHandler2 passes false here.
    builder.unlockFocus = focusLocked;
    // Only cameraStateMachine, videoCameraManager and unlockFocus are required; the three optional
    // values may be empty.
    String missing = builder.cameraStateMachine == null ? " cameraStateMachine" : "";
    if (builder.videoCameraManager == null) {
      missing += " videoCameraManager";
    }
    if (builder.unlockFocus == null) {
      missing += " unlockFocus";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    ReadyVideoStateContext stateContext =
        new ReadyVideoStateContext(
            builder.cameraStateMachine,
            builder.videoCameraManager,
            builder.flashMode,
            builder.scaleFactor,
            builder.stops,
            builder.unlockFocus.booleanValue());
    ReadyVideoStateFactory providers = this.videoRecordingComponents;
    // The ready-video state gets six provider-supplied dependencies plus the context; a null from
    // any provider throws NullPointerException.
    return new ReadyVideoState(
        Objects.requireNonNull(providers.cameraOpenerProvider.get()),
        Objects.requireNonNull(providers.sessionFactoryProvider.get()),
        Objects.requireNonNull(providers.cameraControllerFactoryProvider.get()),
        Objects.requireNonNull(providers.videoConfigProvider.get()),
        Objects.requireNonNull(providers.executorProvider.get()),
        Objects.requireNonNull(providers.sessionProviderProvider.get()),
        stateContext);
  }
}
