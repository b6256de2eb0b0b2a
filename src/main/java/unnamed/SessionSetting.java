package unnamed;

/** A session setting, logged in CaptureRequest2 (see SessionSettingAction); no code sets or reads a field of it. */
public final class SessionSetting extends FieldlessMessage<SessionSetting> {
    public static final SessionSetting DEFAULT_INSTANCE = register(new SessionSetting());
}
