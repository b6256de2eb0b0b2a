/*
 * Message type for one snap view event, with 29 numeric, boolean and string fields numbered 1 to
 * 29. The static block registers the default instance; dynamicMethod, dispatched on a 1-based
 * code, returns schema info listing the field names, a new message, a builder, the default
 * instance, or a lazily created shared parser.
 */
package unnamed;

public final class SnapViewEvent extends GeneratedMessage2<SnapViewEvent, MessageBuilder3> {
    /**
     * Field numbers run from 1 to 29 with no gaps; the name array in dynamicMethod lists the
     * fields in this numeric order.
     */
    public static final int ACK_TIME_SEC_FIELD_NUMBER = 22;
    public static final int BAND_WIDTH_CLASS_FIELD_NUMBER = 25;
    public static final int CAMERA_FIELD_NUMBER = 2;
    public static final int CAPTION_FIELD_NUMBER = 1;
    public static final int CLIENT_TS_FIELD_NUMBER = 29;
    /**
     * Shared empty instance, also handed to every builder and parser created here.
     */
    public static final SnapViewEvent DEFAULT_INSTANCE = new SnapViewEvent();
    public static final int DRAWING_FIELD_NUMBER = 3;
    public static final int FILTER_FIELD_NUMBER = 4;
    public static final int FILTER_GEO_FENCE_FIELD_NUMBER = 18;
    public static final int FILTER_INFO_FIELD_NUMBER = 17;
    public static final int FILTER_LENS_ID_FIELD_NUMBER = 20;
    public static final int FILTER_SPONSOR_FIELD_NUMBER = 19;
    public static final int FILTER_TYPE_FIELD_NUMBER = 5;
    public static final int FILTER_VISUAL_FIELD_NUMBER = 16;
    public static final int FLASH_FIELD_NUMBER = 6;
    public static final int FULL_VIEW_FIELD_NUMBER = 12;
    public static final int INITIAL_VIEW_FIELD_NUMBER = 13;
    public static final int LENS_OPTION_ID_FIELD_NUMBER = 21;
    public static final int MISCHIEF_ID_FIELD_NUMBER = 27;
    /**
     * Volatile, so the double-checked locking below publishes a fully built parser.
     */
    private static volatile MessageParser2<SnapViewEvent> PARSER = null;
    public static final int PLAYBACK_VOLUME_FIELD_NUMBER = 26;
    public static final int REPLAY_AMOUNT_FIELD_NUMBER = 23;
    public static final int ROLL_MAX_DEGREE_FIELD_NUMBER = 10;
    public static final int ROLL_MIN_DEGREE_FIELD_NUMBER = 11;
    public static final int SNAP_ID_FIELD_NUMBER = 15;
    public static final int SNAP_TIME_IS_LOOP_FIELD_NUMBER = 9;
    public static final int SNAP_TIME_SEC_FIELD_NUMBER = 8;
    public static final int SOURCE_FIELD_NUMBER = 7;
    public static final int STORY_VIEW_ID_FIELD_NUMBER = 24;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 14;
    public static final int WITH_ATTACHMENT_FIELD_NUMBER = 28;
    /**
     * Numeric and boolean fields default to zero and false.
     */
    private double ackTimeSec_;
    private int bandWidthClass_;
    private long camera_;
    private long caption_;
    private double clientTs_;
    private boolean drawing_;
    private int filterInfo_;
    private int filterType_;
    private int filterVisual_;
    private boolean flash_;
    private boolean fullView_;
    private boolean initialView_;
    private double playbackVolume_;
    private double replayAmount_;
    private double rollMaxDegree_;
    private double rollMinDegree_;
    private boolean snapTimeIsLoop_;
    private double snapTimeSec_;
    private int source_;
    private double viewTimeSec_;
    private boolean withAttachment_;
    /**
     * String fields start empty rather than null.
     */
    private String filter_ = "";
    private String snapId_ = "";
    private String filterGeoFence_ = "";
    private String filterSponsor_ = "";
    private String filterLensId_ = "";
    private String lensOptionId_ = "";
    private String storyViewId_ = "";
    private String mischiefId_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(SnapViewEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int input) {
        // Code 1 maps to case 0; code 3 yields schema info, code 6 the default instance, and codes
        // outside 1 to 6 the parser.
        switch (input - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The order matches the field numbers: caption_ is 1, camera_ 2, through clientTs_
                // at 29, so a new field needs both a constant and an entry at its numbered
                // position.
                Object[] objects = {"caption_", "camera_", "drawing_", "filter_", "filterType_", "flash_", "source_", "snapTimeSec_", "snapTimeIsLoop_", "rollMaxDegree_", "rollMinDegree_", "fullView_", "initialView_", "viewTimeSec_", "snapId_", "filterVisual_", "filterInfo_", "filterGeoFence_", "filterSponsor_", "filterLensId_", "lensOptionId_", "ackTimeSec_", "replayAmount_", "storyViewId_", "bandWidthClass_", "playbackVolume_", "mischiefId_", "withAttachment_", "clientTs_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                // Each call gives a new empty message, while DEFAULT_INSTANCE stays shared.
                return new SnapViewEvent();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<SnapViewEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (SnapViewEvent.class) {
                        // Re-read under the class lock so that two threads racing here create only
                        // one parser.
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
