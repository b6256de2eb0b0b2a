/*
 * Message type on GeneratedMessageLite2 carrying session, device and Camera Kit build details.
 * Static helpers write the private fields of a given instance directly. The string setters reject
 * null, and three helpers store fixed values instead of taking one. dynamicMethod answers the base
 * class's numbered requests, from the field layout to a parser created on first use.
 * getKitEventBase replaces an unset nested message with its default instance.
 */
package unnamed;

public final class CameraKitInfo extends GeneratedMessageLite2<CameraKitInfo, GeneratedBuilder> {
    public static final int APP_ID_FIELD_NUMBER = 8;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 3;
    /**
     * Built and registered with the base class in the static block below, before any instance of
     * this class can exist.
     */
    public static final CameraKitInfo DEFAULT_INSTANCE;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 2;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 4;
    /**
     * Created on first demand in dynamicMethod; volatile so a parser published by one thread is
     * seen fully by others.
     */
    private static volatile MessageParser<CameraKitInfo> PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 10;
    private int cameraKitFlavor_;
    private int cameraKitVariant_;
    private long deviceCluster_;
    private int deviceConnectivity_;
    private AppLaunchInfo kitEventBase_;
    private String cameraKitVersion_ = "";
    private String lensCoreVersion_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private String sessionId_ = "";

    static {
        CameraKitInfo cameraKitInfo = new CameraKitInfo();
        DEFAULT_INSTANCE = cameraKitInfo;
        GeneratedMessageLite2.registerDefaultInstance(CameraKitInfo.class, cameraKitInfo);
    }

    public static void setDeviceCluster(CameraKitInfo info, long deviceCluster) {
        info.deviceCluster_ = deviceCluster;
    }

    public static void setKitEventBase(CameraKitInfo info, AppLaunchInfo kitEventBase) {
        info.kitEventBase_ = kitEventBase;
    }

    public static void setDeviceModel(CameraKitInfo info, String deviceModel) {
        // getClass() throws NullPointerException on a null argument, so null never reaches the
        // field; setAppId and setSessionId use the same check.
        deviceModel.getClass();
        info.deviceModel_ = deviceModel;
    }

    public static void setAppId(CameraKitInfo info, String appId) {
        appId.getClass();
        info.appId_ = appId;
    }

    public static void setSessionId(CameraKitInfo info, String sessionId) {
        sessionId.getClass();
        info.sessionId_ = sessionId;
    }

    public static void setDeviceConnectivity(CameraKitInfo info, int connectivity) {
        // The parameter is offset by two from the stored value.
        info.deviceConnectivity_ = connectivity - 2;
    }

    public static void clearCameraKitVersion(CameraKitInfo info) {
        info.cameraKitVersion_ = "";
    }

    /**
     * Takes no value and always stores 2, just as setCameraKitVariant always stores 1 and
     * setLensCoreVersion always stores "139".
     */
    public static void setCameraKitFlavor(CameraKitInfo info) {
        info.cameraKitFlavor_ = 2;
    }

    public static void setCameraKitVariant(CameraKitInfo info) {
        info.cameraKitVariant_ = 1;
    }

    public static void setLensCoreVersion(CameraKitInfo info) {
        info.lensCoreVersion_ = "139";
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        // Requests are numbered from 1, so i = 3 lands on case 2 and returns the field layout; any
        // i outside 1 to 6 falls through to the parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The names run in field-number order 1 to 10, matching the *_FIELD_NUMBER
                // constants above; keep both in step when a field is added.
                return new szz(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitVariant_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_"});
            case 3:
                return new CameraKitInfo();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The unlocked read is cheap once the parser is set, and the second read under the
                // class lock ensures concurrent first calls create only one parser.
                MessageParser<CameraKitInfo> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitInfo.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    public final AppLaunchInfo getKitEventBase() {
        AppLaunchInfo appLaunchInfo = this.kitEventBase_;
        // An unset nested message reads as AppLaunchInfo.DEFAULT_INSTANCE, so callers never get
        // null here.
        return appLaunchInfo == null ? AppLaunchInfo.DEFAULT_INSTANCE : appLaunchInfo;
    }
}
