package unnamed;

/**
 * Stand-in, with ProcessorConfig and LogEventMetadata, for the outside metadata that the camera
 * metrics logger attaches to each Clearcut event (see fcl): options with nothing set.
 */
public final class ProcessorOptions {
  public ProcessorOptions() {}
}
