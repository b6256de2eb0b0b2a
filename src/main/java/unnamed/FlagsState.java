package unnamed;

/** A feature flag read once when the component is built. */
public final class FlagsState {

  public final boolean enabled;

  public FlagsState(boolean enabled) {
    this.enabled = enabled;
  }
}
