package unnamed;

public interface SettingsListener {
  /** Called when the settings have changed. */
  void onChanged();
}
