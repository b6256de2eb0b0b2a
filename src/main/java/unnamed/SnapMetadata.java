/*
 * Holds one capture's metadata as a message of 22 fields, numbered 1 to 22. It keeps a shared
 * default instance, registered when the class loads, and a parser built lazily on first request.
 * dispatchMethod answers numbered requests with the field table, new instances, a builder, the
 * default instance or the parser.
 */
package unnamed;

public final class SnapMetadata extends GeneratedMessage2<SnapMetadata, MessageBuilder3> {
   public static final int AMBIENT_LIGHT_INTENSITY_FIELD_NUMBER = 6;
   public static final int BLE_CONNECTED_FIELD_NUMBER = 16;
   public static final int BUTTON_PRESS_TYPE_FIELD_NUMBER = 15;
   public static final int CONTENT_ID_FIELD_NUMBER = 2;
   /**
    * Shared empty instance, returned for request 6 and passed to the field table, the builder and
    * the parser as their template.
    */
   public static final SnapMetadata DEFAULT_INSTANCE;
   public static final int DROPPED_FRAMES_VIN0_FIELD_NUMBER = 21;
   public static final int DROPPED_FRAMES_VIN1_FIELD_NUMBER = 22;
   public static final int EV_INDEX_END_FIELD_NUMBER = 12;
   public static final int EV_INDEX_START_FIELD_NUMBER = 11;
   public static final int FILE_TYPE_FIELD_NUMBER = 17;
   public static final int HEVC_MODE_FIELD_NUMBER = 19;
   public static final int IMAGE_SENSOR_CURRENT_AGC_FIELD_NUMBER = 10;
   public static final int IMAGE_SENSOR_CURRENT_DGC_FIELD_NUMBER = 9;
   public static final int MULTI_SNAP_COUNT_FIELD_NUMBER = 4;
   public static final int MULTI_SNAP_ID_FIELD_NUMBER = 3;
   public static final int MULTI_SNAP_INDEX_FIELD_NUMBER = 5;
   public static final int NORDIC_LAST_BOOT_SESSION_FIELD_NUMBER = 13;
   /**
    * Volatile, so a thread that reads a non-null value in the default branch sees a fully built
    * parser.
    */
   private static volatile MessageParser2<SnapMetadata> PARSER;
   public static final int SENSOR_BEGIN_TEMPERATURE_FIELD_NUMBER = 7;
   public static final int SENSOR_END_TEMPERATURE_FIELD_NUMBER = 8;
   public static final int SNAP_TIME_SEC_FIELD_NUMBER = 18;
   public static final int SPECTACLES_CONTENT_TRANSFER_SESSION_SERVER_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int TIME_OF_CAPTURE_FIELD_NUMBER = 14;
   public static final int UTC_OFFSET_SECONDS_FIELD_NUMBER = 20;
   private long ambientLightIntensity_;
   private boolean bleConnected_;
   private int buttonPressType_;
   private String contentId_;
   private long droppedFramesVin0_;
   private long droppedFramesVin1_;
   private long evIndexEnd_;
   private long evIndexStart_;
   private int fileType_;
   private boolean hevcMode_;
   private long imageSensorCurrentAgc_;
   private long imageSensorCurrentDgc_;
   private long multiSnapCount_;
   private String multiSnapId_;
   private long multiSnapIndex_;
   private long nordicLastBootSession_;
   private long sensorBeginTemperature_;
   private long sensorEndTemperature_;
   private double snapTimeSec_;
   private SpectaclesContentTransferSessionServerEventBase spectaclesContentTransferSessionServerEventBase_;
   private long timeOfCapture_;
   private long utcOffsetSeconds_;

   static {
      // Created and registered once at class load, so it exists before any dispatchMethod call can
      // return it.
      SnapMetadata instance = new SnapMetadata();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(SnapMetadata.class, instance);
   }

   /**
    * Only the two strings need setting: they start as "" rather than null, while the numbers take
    * 0, 0.0 or false and the nested message stays null.
    */
   public SnapMetadata() {
      this.contentId_ = "";
      this.multiSnapId_ = "";
   }

   @Override
   public final Object dispatchMethod(int method) {
      // Request numbers 1 to 6 map to cases 0 to 5; for example, dispatchMethod(3) lands in case 2
      // and builds the field table, while any other number, such as 7, falls to the parser.
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // Names follow field-number order 1 through 22, matching the FIELD_NUMBER constants
         // above.
         Object[] fields = new Object[]{"spectaclesContentTransferSessionServerEventBase_", "contentId_", "multiSnapId_", "multiSnapCount_", "multiSnapIndex_", "ambientLightIntensity_", "sensorBeginTemperature_", "sensorEndTemperature_", "imageSensorCurrentDgc_", "imageSensorCurrentAgc_", "evIndexStart_", "evIndexEnd_", "nordicLastBootSession_", "timeOfCapture_", "buttonPressType_", "bleConnected_", "fileType_", "snapTimeSec_", "hevcMode_", "utcOffsetSeconds_", "droppedFramesVin0_", "droppedFramesVin1_"};
         String info = "";
         return new szz(DEFAULT_INSTANCE, info, fields);
      case 3:
         // Each call yields a fresh instance, separate from DEFAULT_INSTANCE.
         return new SnapMetadata();
      case 4:
         return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // lazily create the shared parser (double-checked locking)
         MessageParser2 parser = PARSER;
         if (parser == null) {
            synchronized(SnapMetadata.class) {
               // Reading again inside the lock stops a thread that also saw null from replacing a
               // parser another thread has already stored.
               parser = PARSER;
               if (parser == null) {
                  parser = new MessageParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
   }
}
