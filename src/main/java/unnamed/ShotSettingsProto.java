package unnamed;

/**
 * The camera's settings at a shot, as the metrics log them: each enum code is stored less one, and
 * each field is marked present by its bit (0x1 facing, 0x2 flash, 0x4 retouch, 0x8 timer, 0x10
 * HDR, 0x20 video mode, 0x40 night, 0x80 camera type, 0x100 mirror, 0x200 zoom scale, 0x400 zoom
 * factor).
 */
public final class ShotSettingsProto extends lhq<ShotSettingsProto, lhk> implements lja {
  public static final ShotSettingsProto DEFAULT_INSTANCE;

  static {
    ShotSettingsProto instance = new ShotSettingsProto();
    lhq.H(ShotSettingsProto.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  public int presence;
  public int facing;
  public int flashMode;
  public int retouchMode;
  public int timerMode;
  public int hdrMode;
  public boolean videoMode;
  public int nightMode;
  public int cameraState;
  public int mirrorMode;
  public ScaleState zoomScale;
  public float zoomFactor;

  private ShotSettingsProto() {}

  @Override
  protected final Object a(int ordinal, Object arg) {
    switch (ordinal - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ShotSettingsProto();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
