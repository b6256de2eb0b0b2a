/*
 * Holds seventeen data fields (strings, longs, an int and booleans), each paired with a
 * FIELD_NUMBER constant from 1 to 17. Callers fill an instance through the static setters, which
 * write straight into the instance passed as $this. Generic needs go through the one a(int)
 * switch: a field-name table, fresh or default instances, an omc around the default instance, and
 * a parser that is built once and then shared. When the class initializes, the static block passes
 * the shared DEFAULT_INSTANCE to nvm.m.
 */
package unnamed;

public final class AppLaunchInfo extends nvm<AppLaunchInfo, omc> {
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    public static final int IP_ADDRESS_FIELD_NUMBER = 4;
    public static final int IS_APP_PRERELEASE_FIELD_NUMBER = 15;
    public static final int KIT_APP_ID_FIELD_NUMBER = 16;
    public static final int KIT_CLIENT_TIMESTAMP_MILLIS_FIELD_NUMBER = 8;
    public static final int KIT_SESSION_ID_FIELD_NUMBER = 17;
    public static final int KIT_USER_AGENT_FIELD_NUMBER = 3;
    public static final int KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int KIT_VARIANT_VERSION_FIELD_NUMBER = 7;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 1;
    public static final int OS_MINOR_VERSION_FIELD_NUMBER = 5;
    private static volatile rjz<AppLaunchInfo> PARSER;
    public static final int RUNNING_IN_SIMULATOR_FIELD_NUMBER = 14;
    public static final int RUNNING_IN_TESTS_FIELD_NUMBER = 13;
    public static final int RUNNING_WITH_DEBUGGER_ATTACHED_FIELD_NUMBER = 12;
    public static final int TARGET_ARCHITECTURE_FIELD_NUMBER = 11;
    public static final AppLaunchInfo DEFAULT_INSTANCE = new AppLaunchInfo();
    private long clientSequenceId_;
    private boolean isAppPrerelease_;
    public long kitClientTimestampMillis_;
    private int kitVariant_;
    private long maxClientSequenceIdOnInstance_;
    private boolean runningInSimulator_;
    private boolean runningInTests_;
    private boolean runningWithDebuggerAttached_;
    private String oauthClientId_ = "";
    private String locale_ = "";
    private String kitUserAgent_ = "";
    private String ipAddress_ = "";
    private String osMinorVersion_ = "";
    private String kitVariantVersion_ = "";
    private String targetArchitecture_ = "";
    private String kitAppId_ = "";
    private String kitSessionId_ = "";

    /**
     * The setters are static and change the given instance in place, so every holder of that
     * reference sees the new value at once.
     */
    public static void setKitClientTimestampMillis(final AppLaunchInfo $this, final long value) {
        $this.kitClientTimestampMillis_ = value;
    }

    public static void setOauthClientId(final AppLaunchInfo $this, final String value) {
        $this.oauthClientId_ = value;
    }

    public static void setKitVariantVersion(final AppLaunchInfo $this, final String value) {
        // getClass() throws NullPointerException for a null value before the assignment runs, so a
        // null version is never stored.
        value.getClass();
        $this.kitVariantVersion_ = value;
    }

    public static void setLocale(final AppLaunchInfo $this, final String value) {
        // The same null rejection applies here: setLocale(x, null) throws and leaves locale_ as it
        // was.
        value.getClass();
        $this.locale_ = value;
    }

    public static void setDefaultKitVariant(final AppLaunchInfo $this) {
        // Overwrites kitVariant_ with the fixed code 5, whatever value was there before.
        $this.kitVariant_ = 5;
    }

    @Override
    public final Object a(final int i) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = new Object[17];
                // The names appear in the order of their field-number constants, 1 through 15,
                // followed by two empty strings.
                array[0] = "oauthClientId_";
                array[1] = "locale_";
                array[2] = "kitUserAgent_";
                array[3] = "ipAddress_";
                array[4] = "osMinorVersion_";
                array[5] = "kitVariant_";
                array[6] = "kitVariantVersion_";
                array[7] = "kitClientTimestampMillis_";
                array[8] = "clientSequenceId_";
                array[9] = "maxClientSequenceIdOnInstance_";
                array[10] = "targetArchitecture_";
                array[11] = "runningWithDebuggerAttached_";
                array[12] = "runningInTests_";
                array[13] = "runningInSimulator_";
                array[14] = "isAppPrerelease_";
                array[15] = "";
                array[16] = "";
                return new szz(AppLaunchInfo.DEFAULT_INSTANCE, "", array);
            }
            case 3: {
                return new AppLaunchInfo();
            }
            case 4: {
                return new omc<>(AppLaunchInfo.DEFAULT_INSTANCE);
            }
            case 5: {
                return AppLaunchInfo.DEFAULT_INSTANCE;
            }
            default: {
                rjz<AppLaunchInfo> parser;
                // The first read of the volatile PARSER skips the lock once a parser exists. The
                // second read inside the lock stops two threads that both saw null from each
                // building their own.
                if ((parser = AppLaunchInfo.PARSER) == null) {
                    synchronized (AppLaunchInfo.class) {
                        if ((parser = AppLaunchInfo.PARSER) == null) {
                            parser = new pdd<AppLaunchInfo>(AppLaunchInfo.DEFAULT_INSTANCE);
                            AppLaunchInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE was already assigned by
        // its declaration and nvm.m receives a non-null instance.
        nvm.m(AppLaunchInfo.class, DEFAULT_INSTANCE);
    }
}
