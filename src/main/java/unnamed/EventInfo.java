/*
 * Holds a logged event's time and impression, and answers numbered requests through a(method, obj)
 * against a default instance from the static block and a parser made on first request. A static
 * helper also turns an ImageFormat number into text.
 */
package unnamed;

import android.graphics.ImageFormat;

/**
 * What is known of a logged event: when it happened and its impression; extensions carry the rest.
 */
public final class EventInfo extends lhn<EventInfo, lhm> implements lho {
    public static final EventInfo DEFAULT_INSTANCE;
    private static volatile ljf<EventInfo> PARSER;
    public int bitField0;
    public long eventTime;
    public ImpressionProto impression;
    /**
     * Holds 2 until the default branch of a stores 0 (obj null) or 1 (obj non-null); a(1, x)
     * returns it.
     */
    private byte memoizedIsInitialized = 2;

    private EventInfo() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<EventInfo> parser;
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new EventInfo();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    synchronized (EventInfo.class) {
                        parser = PARSER;
                        // Checked again under the class lock: two threads that both saw null still
                        // end with one stored parser.
                        if (parser == null) {
                            parser = new lhl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = (byte) (obj == null ? 0 : 1);
                return null;
        }
    }

    /** The name of an ImageFormat constant, or the number itself when it is not one of them. */
    public static String formatToString(int format) {
        // Seven formats get their constant's name; any other number, such as -1, comes back as its
        // decimal text, "-1".
        switch (format) {
            case ImageFormat.JPEG:
                return "JPEG";
            case ImageFormat.YUV_420_888:
                return "YUV_420_888";
            case ImageFormat.PRIVATE:
                return "PRIVATE";
            case ImageFormat.RAW_SENSOR:
                return "RAW_SENSOR";
            case ImageFormat.RAW10:
                return "RAW10";
            case ImageFormat.NV21:
                return "NV21";
            case ImageFormat.DEPTH16:
                return "DEPTH16";
            default:
                return Integer.toString(format);
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before lhq.H is called, so the field is already set during
        // that call.
        EventInfo defaultInstance = new EventInfo();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(EventInfo.class, defaultInstance);
    }
}
