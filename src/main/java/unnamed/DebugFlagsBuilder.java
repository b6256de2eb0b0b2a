package unnamed;

/** Collects the properties of a DebugFlags before it is made; unset ones stay null. */
public final class DebugFlagsBuilder {
  public Boolean remoteDebuggingEnabled;
  public kfx options;
}
