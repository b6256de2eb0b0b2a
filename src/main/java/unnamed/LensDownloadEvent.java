/*
 * Defines a lens download message with a base info field, a lens id, an automatic-download flag, a
 * download time in seconds and a size in bytes. The static setters write fields directly on a
 * given instance. dynamicMethod hands the default instance, field layout, builder and a lazily
 * built parser to the shared message code.
 */
package unnamed;

public final class LensDownloadEvent extends GeneratedMessage2<LensDownloadEvent, MessageBuilder3> {
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static volatile MessageParser2<LensDownloadEvent> PARSER;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    public static final LensDownloadEvent DEFAULT_INSTANCE = new LensDownloadEvent();
    public boolean automaticDownload_;
    public CameraKitInfo cameraKitEventBase_;
    public double downloadTimeSec_;
    public long sizeByte_;
    public String lensId_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(LensDownloadEvent.class, DEFAULT_INSTANCE);
    }

    public static void setDownloadTimeSec(LensDownloadEvent lensDownloadEvent, double d) {
        lensDownloadEvent.downloadTimeSec_ = d;
    }

    public static void setSizeByte(LensDownloadEvent lensDownloadEvent, long j) {
        lensDownloadEvent.sizeByte_ = j;
    }

    public static void setCameraKitEventBase(LensDownloadEvent lensDownloadEvent, CameraKitInfo cameraKitInfo) {
        lensDownloadEvent.cameraKitEventBase_ = cameraKitInfo;
    }

    public static void setLensId(LensDownloadEvent lensDownloadEvent, String str) {
        // Dereferences str so a null lens id throws NullPointerException before the field changes.
        // The other setters accept any value, including a null base.
        str.getClass();
        lensDownloadEvent.lensId_ = str;
    }

    public static void setAutomaticDownload(LensDownloadEvent lensDownloadEvent, boolean z) {
        lensDownloadEvent.automaticDownload_ = z;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // i = 1 returns the byte 1 and i = 2 returns null. Values above 6, or below 1, reach the
        // parser branch.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field names follow field numbers 1 to 5, matching the constants above.
                return new MessageFieldInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"});
            case 3:
                return new LensDownloadEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The volatile read skips the lock once a parser exists. The re-read inside
                // synchronized keeps two racing threads from each installing one.
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (LensDownloadEvent.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
