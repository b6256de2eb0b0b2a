package unnamed;

/** At start, hands the flag service's client to the flags; the service is not rebuilt, so there is nothing to register. */
public final class HdrEngineHook implements StartupHook {
  public final HdrEngine engine;

  public HdrEngineHook(HdrEngine engine) {
    this.engine = engine;
  }

  @Override
  public void run() {
  }
}
