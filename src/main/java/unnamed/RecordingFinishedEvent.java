/*
 * Message type with five fields, numbered 1 to 5: base info, lens id, camera, media type and a
 * duration in seconds. The camera and media type are kept as enum numbers. Static setters write
 * fields directly. dynamicMethod answers instance, builder, schema and parser requests, and the
 * static block registers the default instance under this class.
 */
package unnamed;

public final class RecordingFinishedEvent
    extends GeneratedMessage2<RecordingFinishedEvent, MessageBuilder3> {
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;

  public static final int LENS_ID_FIELD_NUMBER = 2;

  public static final int CAMERA_FIELD_NUMBER = 3;

  public static final int MEDIA_TYPE_FIELD_NUMBER = 4;

  public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;

  public static final RecordingFinishedEvent DEFAULT_INSTANCE = new RecordingFinishedEvent();

  public String lensId_ = "";

  public int camera_;

  public int mediaType_;

  public double recordingTimeSec_;

  public CameraKitInfo cameraKitEventBase_;

  public static void setRecordingTimeSec(
      RecordingFinishedEvent instance, double value) {
    instance.recordingTimeSec_ = value;
  }
  public static void setMediaType(
      RecordingFinishedEvent instance, MediaKind value) {
    // Stores the number from getNumber, so a null kind throws NullPointerException and the field
    // never holds an enum object.
    instance.mediaType_ = value.getNumber();
  }
  public static void setCamera(
      RecordingFinishedEvent instance, CameraPosition value) {
    instance.camera_ = value.getNumber();
  }
  public static void setCameraKitEventBase(
      RecordingFinishedEvent instance, CameraKitInfo value) {
    instance.cameraKitEventBase_ = value;
  }
  public static void setLensId(
      RecordingFinishedEvent instance, String value) {
    // No null check is made here; the value is stored as given.
    instance.lensId_ = value;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Codes are shifted down by one before dispatch: 1 gives the byte 1, 2 null, 3 schema info, 4
    // a new empty message, 5 a builder over the default instance, 6 that default instance, and any
    // other code the shared parser.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        // Names are listed in field-number order, 1 through 5, matching the constants above.
        Object[] objects = new Object[]{
            "cameraKitEventBase_",
            "lensId_",
            "camera_",
            "mediaType_",
            "recordingTimeSec_",
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new RecordingFinishedEvent();
      }
      case 4: {
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // Creates the parser lazily under the class lock, rechecking after locking so concurrent
        // callers build only one.
        MessageParser2<RecordingFinishedEvent> parser = PARSER;
        if (parser == null) {
          synchronized (RecordingFinishedEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new MessageParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
    }
  }


  static {
    // Runs after DEFAULT_INSTANCE is assigned, since static initializers execute in textual order,
    // so the registered instance is never null.
    GeneratedMessage2.registerDefaultInstance(RecordingFinishedEvent.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser2<RecordingFinishedEvent> PARSER;
}
