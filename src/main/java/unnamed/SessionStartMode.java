package unnamed;

/** When a lens session starts its camera work: at once (EAGER) or on first use (LAZY). */
public enum SessionStartMode {
  LAZY,
  EAGER
}
