/*
 * Holds one asset download event: a nested CameraKitInfo, an asset id, an automatic-download flag,
 * a time in seconds and a size in bytes. Each of these has a public field number constant. Static
 * setters each assign one field of a given instance. buildMessage answers integer codes from the
 * GeneratedMessage2 base with fixed values, a field layout, new instances, a builder, the shared
 * default instance, or a parser that is built on first use.
 */
package unnamed;

public final class AssetDownloadEvent extends GeneratedMessage2<AssetDownloadEvent, MessageBuilder3> {
    public static final int ASSET_ID_FIELD_NUMBER = 6;
    public static final AssetDownloadEvent DEFAULT_INSTANCE;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    private static volatile MessageParser2<AssetDownloadEvent> PARSER;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    public String assetId_ = "";
    public boolean automaticDownload_;
    public CameraKitInfo cameraKitEventBase_;
    public double downloadTimeSec_;
    public long sizeByte_;

    static {
        // Built once when the class loads and passed to registerDefaultInstance, so
        // DEFAULT_INSTANCE is set before any buildMessage call can return it.
        AssetDownloadEvent defaultInstance = new AssetDownloadEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(AssetDownloadEvent.class, defaultInstance);
    }


    public static void setDownloadTimeSec(AssetDownloadEvent instance, double value) {
        instance.downloadTimeSec_ = value;
    }

    public static void setSizeByte(AssetDownloadEvent instance, long value) {
        instance.sizeByte_ = value;
    }

    public static void setCameraKitEventBase(AssetDownloadEvent instance, CameraKitInfo value) {
        instance.cameraKitEventBase_ = value;
    }

    public static void setAssetId(AssetDownloadEvent instance, String value) {
        // getClass() throws NullPointerException on a null id before the assignment, so assetId_
        // keeps its old value. The other setters take any value, including a null CameraKitInfo.
        value.getClass();
        instance.assetId_ = value;
    }

    public static void setAutomaticDownload(AssetDownloadEvent instance, boolean value) {
        instance.automaticDownload_ = value;
    }

    @Override
    public final Object buildMessage(int methodToInvoke) {
        // Codes start at 1: code 1 yields byte 1, 2 yields null, 3 the field layout, 4 a fresh
        // instance, 5 a builder, 6 the default instance, and any other code the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order, 1, 3, 4, 5, 6.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "cameraKitEventBase_", "automaticDownload_", "downloadTimeSec_", "sizeByte_", "assetId_"
                });
            case 3:
                return new AssetDownloadEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking: PARSER is volatile and is read again under the class
                // lock, so concurrent first callers end up sharing one parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDownloadEvent.class) {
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
