/*
 * Holds one app-session record of eleven fields and answers one integer-keyed dispatch method, a,
 * which hands out a flag byte, a field table, fresh instances, a builder, the shared default
 * instance or a parser built lazily once. The static block registers the class with nvm together
 * with DEFAULT_INSTANCE. The field-number constants run from 1 to 11, and the eleven entries of
 * the name array in a line up with them in turn.
 */
package unnamed;

public final class AppSessionEvent extends nvm<AppSessionEvent, omc> {
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 1;
    public static final AppSessionEvent DEFAULT_INSTANCE = new AppSessionEvent();
    public static final int DAY_FIELD_NUMBER = 6;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 2;
    public static final int KIT_APP_ID_FIELD_NUMBER = 10;
    public static final int KIT_VARIANTS_STRING_LIST_FIELD_NUMBER = 5;
    public static final int LOGIN_ROUTE_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 7;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 9;
    /**
     * Volatile, so a parser published inside the synchronized block in a is seen whole by threads
     * that read it without the lock.
     */
    private static volatile rjz<AppSessionEvent> PARSER = null;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 4;
    public static final int SNAP_KIT_INIT_TYPE_FIELD_NUMBER = 11;
    public static final int YEAR_FIELD_NUMBER = 8;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private String kitAppId_ = "";
    private String kitVariantsStringList_ = "";
    private int loginRoute_;
    private long month_;
    private String oauthClientId_ = "";
    private double sampleRate_;
    private int snapKitInitType_;
    private long year_;

    /**
     * Shifts what down by one before switching. So what=1 yields the byte 1, what=3 the field
     * table, what=6 the default instance, and any value outside 1 to 6, such as 7, falls through
     * to the parser.
     */
    @Override
    public final Object a(int what) {
        Object[] objArr;
        switch (what - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                // Position one is dailySessionBucket_ for field 1 and position eleven is
                // snapKitInitType_ for field 11, matching the constants above.
                objArr = new Object[]{"dailySessionBucket_", "isFirstWithinMonth_", "loginRoute_", "sampleRate_", "kitVariantsStringList_", "day_", "month_", "year_", "oauthClientId_", "", "snapKitInitType_"};
                Object[] objArr2 = objArr;
                return new szz(DEFAULT_INSTANCE, "", objArr2);
            case 3:
                return new AppSessionEvent();
            case 4:
                return new omc<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                objArr = null;
                break;
        }
        // Double-checked locking: the unlocked read skips the monitor once a parser exists. The
        // second read under the lock stops two threads that both saw null from each building a
        // pdd.
        rjz parser = PARSER;
        if (parser == null) {
            synchronized (AppSessionEvent.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new pdd<>(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }

    static {
        // Runs once during class initialization, after DEFAULT_INSTANCE is built, because static
        // fields and blocks initialize in source order.
        nvm.m(AppSessionEvent.class, DEFAULT_INSTANCE);
    }
}
