package unnamed;

/**
 * The metrics message of a shutter that is ready: the camera's mode, facing, retouch, HDR and night
 * modes and type, each as its proto number; presenceBits tells which are set.
 */
public final class ShutterReadyProto extends GeneratedMessageLite2<ShutterReadyProto, MessageBuilder2> {
  public static final ShutterReadyProto DEFAULT_INSTANCE = new ShutterReadyProto();

  public int presenceBits;
  public int cameraMode;
  public int facing;
  public int retouchMode;
  public int hdrMode;
  public int nightMode;
  public int cameraState;

  private ShutterReadyProto() {}

  @Override
  protected final Object dynamicMethod(int i) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ShutterReadyProto();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  static {
    GeneratedMessageLite2.registerDefaultInstance(ShutterReadyProto.class, DEFAULT_INSTANCE);
  }
}
