package unnamed;

/** Debug memory configurations: how often the service may run, and for which processes. */
public final class DebugMemoryConfigurations {
  public final int enablement;
  public final long debugMemoryServiceThrottleMs;
  public final kfx<?> processFilter;

  public DebugMemoryConfigurations(int enablement, long debugMemoryServiceThrottleMs, kfx<?> processFilter) {
    this.enablement = enablement;
    this.debugMemoryServiceThrottleMs = debugMemoryServiceThrottleMs;
    this.processFilter = processFilter;
  }
}
