/*
 * Message type with a nested CameraKitInfo base and two string lens ids, plugged into the
 * GeneratedMessage2 runtime. A default instance is registered once at class load, and
 * dynamicMethod serves it, new instances, builders, field metadata and a parser. The static
 * setters write the public fields of a given message directly. The parser is created on first
 * request and then cached.
 */
package unnamed;

public final class CameraKitLensEvent extends
    GeneratedMessage2<
        CameraKitLensEvent, MessageBuilder3>
    {
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
  public static final int LENS_ID_FIELD_NUMBER = 2;
  private static volatile MessageParser2<CameraKitLensEvent> PARSER;
  public static final int UPCOMING_LENS_ID_FIELD_NUMBER = 3;
  public static final CameraKitLensEvent DEFAULT_INSTANCE = new CameraKitLensEvent();

  /**
   * Starts null until setCameraKitEventBase runs, while both id strings start empty rather than
   * null.
   */
  public CameraKitInfo cameraKitEventBase_;
  public String lensId_ = "";
  public String upcomingLensId_ = "";

  static {
    GeneratedMessage2.registerDefaultInstance(CameraKitLensEvent.class, DEFAULT_INSTANCE);
  }

  public static void setCameraKitEventBase(
      CameraKitLensEvent message, CameraKitInfo cameraKitEventBase) {
    message.cameraKitEventBase_ = cameraKitEventBase;
  }

  public static void setLensId(CameraKitLensEvent message, String lensId) {
    message.lensId_ = lensId;
  }

  public static void setUpcomingLensId(CameraKitLensEvent message, String lensId) {
    message.upcomingLensId_ = lensId;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The switch works on method minus one, so method values 1 to 6 select cases 0 to 5. Any other
    // value, 0 and negatives included, falls to default and returns the parser.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2: {
        // Names are listed in the same order as field numbers 1, 2 and 3 above.
        Object[] objects = {"cameraKitEventBase_", "lensId_", "upcomingLensId_"};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3:
        return new CameraKitLensEvent();
      case 4:
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default: {
        // Double-checked locking. The volatile read avoids the lock once a parser exists, and the
        // second read under the class lock stops two racing threads from both storing one.
        MessageParser2 parser = PARSER;
        if (parser == null) {
          synchronized (CameraKitLensEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    }
  }
}
