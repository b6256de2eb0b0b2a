/*
 * Message type with a base-info field and an asset id string, numbered 1 and 3. Static setters
 * write fields directly. dynamicMethod answers GeneratedMessage2's requests for instances, a
 * builder, schema info and the parser. The static block registers the shared default instance
 * under this class.
 */
package unnamed;

public final class AssetUsedEvent
    extends GeneratedMessage2<AssetUsedEvent, MessageBuilder3> {
  public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;

  public static final int ASSET_ID_FIELD_NUMBER = 3;

  public static final AssetUsedEvent DEFAULT_INSTANCE = new AssetUsedEvent();

  public String assetId_ = "";
  public CameraKitInfo cameraKitEventBase_;
  public static void setCameraKitEventBase(
      AssetUsedEvent instance, CameraKitInfo value) {
    instance.cameraKitEventBase_ = value;
  }
  public static void setAssetId(AssetUsedEvent instance, String value) {
    // Throws NullPointerException for a null id before the field changes.
    value.getClass();
    instance.assetId_ = value;
  }

  @Override
  public final Object dynamicMethod(int method) {
    // Request codes are shifted down by one: 1 returns the byte 1, 2 null, 3 the field-name
    // schema, 4 a fresh instance, 5 a builder, 6 the default instance, and any other code the
    // parser.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 1: {
        return null;
      }
      case 2: {
        Object[] objects = new Object[]{
            "cameraKitEventBase_",
            "assetId_",
        };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new AssetUsedEvent();
      }
      case 4: {
        return new MessageBuilder3<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        // The parser is built once, by double-checked locking on the class; PARSER is volatile, so
        // other threads see the finished parser.
        MessageParser2<AssetUsedEvent> parser = PARSER;
        if (parser == null) {
          synchronized (AssetUsedEvent.class) {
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
    GeneratedMessage2.registerDefaultInstance(AssetUsedEvent.class, DEFAULT_INSTANCE);
  }

  private static volatile MessageParser2<AssetUsedEvent> PARSER;
}
