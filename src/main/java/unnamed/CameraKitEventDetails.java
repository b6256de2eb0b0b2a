/*
 * Message class for camera-kit event details, following the generated-message pattern. It has
 * eight numbered fields: an event base record, the lens id, and timing and frame-rate statistics.
 * The base class drives it through dynamicMethod, which supplies the schema, fresh instances,
 * builders, the shared default instance and a lazily built parser. The static setters write fields
 * directly on the instance they are given, so writing to DEFAULT_INSTANCE would change the value
 * that every caller sees as the default.
 */
package unnamed;

public final class CameraKitEventDetails extends GeneratedMessage2<CameraKitEventDetails, MessageBuilder3> {

   public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
   public static final int AVG_FPS_FIELD_NUMBER = 8;
   public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
   public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
   public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
   public static final int LENS_ID_FIELD_NUMBER = 2;
   public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
   public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
   public static final CameraKitEventDetails DEFAULT_INSTANCE = new CameraKitEventDetails();
   private static volatile MessageParser2<CameraKitEventDetails> PARSER;
   public double applyDelaySec_;
   public double avgFps_;
   public CameraKitInfo cameraKitEventBase_;
   public double lensFrameProcessingTimeMsAvg_;
   public double lensFrameProcessingTimeMsStd_;
   public double recordingTimeSec_;
   public double viewTimeSec_;
   public String lensId_ = "";

   @Override
   public final Object dynamicMethod(int methodToInvoke) {
      // Operation codes are one-based. Subtracting one maps them onto cases 0 through 5, and any
      // other code falls through to the parser.
      switch(methodToInvoke - 1) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The field-name array lists fields in field-number order, from 1 cameraKitEventBase_
         // through 8 avgFps_, matching the FIELD_NUMBER constants above. Its order must keep
         // tracking those constants.
         return new MessageSchemaInfo(DEFAULT_INSTANCE, "",
               new Object[] {"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_",
                     "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_",
                     "avgFps_"});
      case 3:
         return new CameraKitEventDetails();
      case 4:
         return new MessageBuilder3<>(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // Double-checked locking: PARSER is volatile, and the second read inside the class lock
         // ensures that only one parser is assigned even when threads race here.
         MessageParser2 result = PARSER;
         if (result == null) {
            synchronized (CameraKitEventDetails.class) 
               {
            	result = PARSER;
               if (PARSER == null) {
                 PARSER = result = new MessageParser(DEFAULT_INSTANCE);
              }
              }
            }

         return result;
      }
   }

   public static void setViewTimeSec(CameraKitEventDetails details, double viewTimeSec) {
      details.viewTimeSec_ = viewTimeSec;
   }

   public static void setCameraKitEventBase(CameraKitEventDetails details,
         CameraKitInfo cameraKitEventBase) {
      details.cameraKitEventBase_ = cameraKitEventBase;
   }

   public static void setLensId(CameraKitEventDetails details, String lensId) {
      // Throws NullPointerException on a null id before any assignment, so this setter never
      // stores null in lensId_.
      lensId.getClass();
      details.lensId_ = lensId;
   }

   public static void setRecordingTimeSec(CameraKitEventDetails details, double recordingTimeSec) {
      details.recordingTimeSec_ = recordingTimeSec;
   }

   public static void setApplyDelaySec(CameraKitEventDetails details, double applyDelaySec) {
      details.applyDelaySec_ = applyDelaySec;
   }

   public static void setAvgFps(CameraKitEventDetails details, double avgFps) {
      details.avgFps_ = avgFps;
   }

   public static void setLensFrameProcessingTimeMsAvg(CameraKitEventDetails details,
         double lensFrameProcessingTimeMsAvg) {
      details.lensFrameProcessingTimeMsAvg_ = lensFrameProcessingTimeMsAvg;
   }

   public static void setLensFrameProcessingTimeMsStd(CameraKitEventDetails details,
         double lensFrameProcessingTimeMsStd) {
      details.lensFrameProcessingTimeMsStd_ = lensFrameProcessingTimeMsStd;
   }

   static {
      // Registers DEFAULT_INSTANCE with the base class as soon as this class is initialized.
      GeneratedMessage2.registerDefaultInstance(CameraKitEventDetails.class, DEFAULT_INSTANCE);
   }
}
