package unnamed;

/** The lenses component's UI policy handed to the camera component's dependencies (DefaultLensesComponent). */
public enum DefaultLensUiPolicy {
  INSTANCE
}
