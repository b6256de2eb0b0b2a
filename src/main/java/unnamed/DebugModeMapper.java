package unnamed;

/** The lenses debug mode flag's value, a DebugMode name, as its DebugMode (CameraComponent2's debug overlay). */
public enum DebugModeMapper implements Function4<String, DebugMode> {
  INSTANCE;

  @Override
  public DebugMode apply(String name) {
    return DebugMode.parse(name);
  }
}
