package unnamed;

/** Stand-in (see ProcessorOptions): the configuration made from the options. */
public final class ProcessorConfig {
  public final ProcessorOptions options;

  public ProcessorConfig(ProcessorOptions options) {
    this.options = options;
  }
}
