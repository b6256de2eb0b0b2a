/*
 * Carries HDR auto-exposure settings: exposure, sensitivity, color and tonemap modes, exposure
 * time and frame duration in nanoseconds, AE/AWB locks, zoom, a clipping threshold and a list of
 * FrameTuningMessage entries. Two static helpers change a message in place: one empties the tuning
 * list, and one turns on AE recompute and records it in presenceBits. The a method uses the same
 * dispatch as the other messages here.
 */
package unnamed;

public final class HdrAeSettingsMessage extends lhq<HdrAeSettingsMessage, MessageBuilder2>
    implements lja {
  public static final HdrAeSettingsMessage DEFAULT_INSTANCE;
  private static volatile ljf<HdrAeSettingsMessage> parser;

  public int colorMode;
  public int exposureMode;
  public long exposureTimeNs;
  public long frameDurationNs;
  public boolean lockAe;
  public boolean lockAwb;
  public boolean recomputeAe;
  public int sensitivityMode;
  public int tonemapMode;
  /**
   * Starts as the shared empty-list constant, cast to the element type; clearOverrides restores
   * the same value.
   */
  public lhz<FrameTuningMessage> tuningMessages =
      (lhz<FrameTuningMessage>) (lhz) ProtobufLists.EMPTY_LIST;
  public float zoomRatio;
  public boolean enableHdr;
  public boolean processingEnabled;
  public float clippedPixelsThresholdPercentage;
  /** How many frames the HDR merge aligned. */
  public int alignmentOutputCount;

  /**
   * In the code shown, only setRecomputeAe writes it, or-ing in the value 2.
   */
  public int presenceBits;

  private HdrAeSettingsMessage () {}

  static {
    DEFAULT_INSTANCE = new HdrAeSettingsMessage();
    lhq.H(HdrAeSettingsMessage.class, DEFAULT_INSTANCE);
  }

  /** Drops the tuning of single frames, which overrides these settings for those frames. */
  public static void clearOverrides(HdrAeSettingsMessage request) {
    request.tuningMessages = (lhz<FrameTuningMessage>) (lhz) ProtobufLists.EMPTY_LIST;
  }

  /**
   * Or-ing keeps bits already set; for example, presenceBits 1 becomes 3. The flag and its bit are
   * always set together.
   */
  public static void setRecomputeAe(HdrAeSettingsMessage request) {
    request.presenceBits |= 2;
    request.recomputeAe = true;
  }

  @Override
  protected final Object a(int i, Object obj) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        // Fourteen entries; index 8 is FrameTuningMessage.class, the element type that
        // tuningMessages holds.
        Object[] objArr = new Object[14];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = "";
        objArr[8] = FrameTuningMessage.class;
        objArr[9] = "";
        objArr[10] = "";
        objArr[11] = "";
        objArr[12] = "";
        objArr[13] = "";
        return z(DEFAULT_INSTANCE,
            "", objArr);
      case 3:
        return new HdrAeSettingsMessage();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        // Double-checked under the class lock, so only one parser is created and shared.
        ljf<HdrAeSettingsMessage> parser2 = parser;
        if (parser2 == null) {
          synchronized (HdrAeSettingsMessage.class) {
            parser2 = parser;
            if (parser2 == null) {
              parser2 = new DefaultParser<>(DEFAULT_INSTANCE);
              parser = parser2;
            }
          }
        }
        return parser2;
      default:
        return null;
    }
  }

}
