/*
 * Carries twenty-one scalar settings (ints, a long, booleans and floats) and through a supplies
 * the runtime with the default instance, fresh instances, builders and one lazily created parser.
 */
package unnamed;

/**
 * PreviewSettings protobuf message.
 * Nested inside CaptureSettings2.
 * Its fields are read by the names that the night mode capture code gives them; r is read by none.
 */
public final class PreviewSettings extends lhq<PreviewSettings, MessageBuilder2>
    implements lja {

  /**
   * Default static instance
   */
  public static final PreviewSettings DEFAULT_INSTANCE;

  public int exposureCompensation;

  public int sensitivity;

  public long timestampMillis;

  public boolean enableTap;

  public boolean stabilize;

  public boolean useMaxSensitivity;

  public boolean enableFaceDetect;

  public boolean ignorePostRawSensitivityBoost;

  public boolean useMaxPostRawSensitivityBoost;

  public boolean autoExposure;

  private int v;

  /**
   * From here on the fields carry non-zero initializers, applied by the private constructor, so
   * DEFAULT_INSTANCE and every case 3 instance start with burstCount 10, four booleans true,
   * threshold 0.5F, postRawSensitivityBoost 100, sharpness 9.3F, r true and zoomMax 0.25F.
   */
  public int burstCount = 10;

  public boolean showHud = true;

  public boolean toneCurveAdjustment = true;

  public boolean useMaxExposureCompensation = true;

  public boolean muted = true;

  public float threshold = 0.5F;

  public int postRawSensitivityBoost = 100;

  public float sharpness = 9.3F;

  public boolean r = true;

  public float zoomMax = 0.25F;

  private PreviewSettings() {}

  @Override
  protected final Object a(int i, Object o) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          // Twenty-one entries, as many as the declared fields, and unlike several sibling
          // messages no value verifier among them.
          Object[] objects = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
              "", "", "", ""};
          return z(DEFAULT_INSTANCE,
              "",
              objects);
        }
      case 3:
        return new PreviewSettings();
      case 4:
        return new MessageBuilder2<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        {
          // This lock-free path is taken once PARSER is published; the null check repeats inside
          // the lock so racing threads end up sharing one DefaultParser.
          ljf parser = PARSER;
          if (parser == null) {
            synchronized (PreviewSettings.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new DefaultParser<>(DEFAULT_INSTANCE);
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

  private static volatile ljf<PreviewSettings> PARSER;

  static {
    PreviewSettings instance = new PreviewSettings();
    DEFAULT_INSTANCE = instance;
    lhq.H(PreviewSettings.class, instance);
  }
}
