/*
 * Message class with one int per camera setting plus a name, registered with lhq in the static
 * block under a shared DEFAULT_INSTANCE. The override a answers by action index with a marker
 * byte, a table built from per-enum verifiers, a fresh instance, an lhk wrapping the default, the
 * default itself, or a lazily created shared lhl parser.
 */
package unnamed;

public final class CameraSettingsProto extends lhq<CameraSettingsProto, lhk> implements lja {
  private static volatile ljf<CameraSettingsProto> PARSER;
  public static final CameraSettingsProto DEFAULT_INSTANCE = new CameraSettingsProto();
  public int bitField0;
  public int cameraFacing;
  public int cameraType;
  public int cameraMode;
  public int hdrMode;
  public int retouchMode;
  public int nightMode;
  public int aspectRatioMode;
  public String name = "";

  static {
    // Runs once at class load, after DEFAULT_INSTANCE is assigned, because static initializers
    // execute in textual order.
    lhq.H(CameraSettingsProto.class, DEFAULT_INSTANCE);
  }

  private CameraSettingsProto() {
  }

  // Dispatches the message lifecycle operations selected by index.
  @Override
  protected final Object a(int actionInt, Object obj) {
    switch (actionInt - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // One verifier per enum-valued field, in the same order the fields are declared, from
          // facing through aspect ratio; name has none.
          Object[] objArr = {"", "", CameraFacing.getValueVerifier(), "", CameraType.VERIFIER, "",
              CameraMode.getValueVerifier(), "", HdrMode.getValueVerifier(), "",
              RetouchMode.getValueVerifier(), "", NightMode.getValueVerifier(), "",
              AspectRatio.getValueVerifier()};
          return z(DEFAULT_INSTANCE,
              "",
              objArr);
        }
      case 3:
        return new CameraSettingsProto();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // Double-checked locking: the volatile read skips the lock once PARSER is set, and the
          // re-read inside the lock stops two threads from both creating a parser, so every caller
          // gets the same lhl.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (CameraSettingsProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new lhl<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      default:
        // Action 2 (case 1) and any unknown action return null.
        return null;
    }
  }
}
