package unnamed;

/** What a settings task yields; nothing reads a member of it yet. */
public interface SettingsResult {
}
