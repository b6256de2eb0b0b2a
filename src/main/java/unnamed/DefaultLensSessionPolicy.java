package unnamed;

/** The lenses component's session policy handed to the camera component's dependencies (DefaultLensesComponent). */
public enum DefaultLensSessionPolicy {
  INSTANCE
}
