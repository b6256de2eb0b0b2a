package unnamed;

/**
 * Holds the provider of the event recorder (DevOnlyPreconditions) that each video capture state
 * machine is built with; CaptureFragment builds one on every start.
 */
public final class VideoStateMachineFactory {
  public final Provider6<DevOnlyPreconditions> recorderProvider;

  public VideoStateMachineFactory(Provider6<DevOnlyPreconditions> recorderProvider) {
    this.recorderProvider = recorderProvider;
  }
}
