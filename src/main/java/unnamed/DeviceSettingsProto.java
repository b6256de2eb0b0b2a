/*
 * The message holds one boolean and a parser that is made on first request. Its shared default
 * instance is built and passed to lhq.H in the static block.
 */
package unnamed;

/** Settings of the device, as a proto message: whether night mode is on (bit 1 of bitField0_). */
public final class DeviceSettingsProto extends lhq<DeviceSettingsProto, MessageBuilder2> implements lja {
  public static final DeviceSettingsProto DEFAULT_INSTANCE;
  private static volatile ljf<DeviceSettingsProto> PARSER;

  public int bitField0_;
  public boolean nightMode;

  private DeviceSettingsProto() {}

  @Override
  protected final Object a(int n, Object o) {
    switch (n - 1) {
      case 0:
        return (byte) 1;
      case 2:
        return z(DEFAULT_INSTANCE, "", new Object[0]);
      case 3:
        return new DeviceSettingsProto();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      // Double-checked locking on the volatile PARSER makes one lhl even when threads race. The
      // local copy saves a second volatile read.
      case 6: {
        ljf<DeviceSettingsProto> parser = PARSER;
        if (parser == null) {
          synchronized (DeviceSettingsProto.class) {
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
        return null;
    }
  }

  static {
    // It is assigned here rather than at the declaration, before the H call, so any later return
    // of DEFAULT_INSTANCE sees it set.
    DEFAULT_INSTANCE = new DeviceSettingsProto();
    lhq.H(DeviceSettingsProto.class, DEFAULT_INSTANCE);
  }
}
