package unnamed;

import com.google.android.libraries.lens.nbu.ui.launch.LaunchFragment;

/**
 * The peer of the lens screen's launch page: what it reads the lens settings with, and what the
 * settings' callback routes the screen with (userSetting is the onboarding's version, a flag).
 */
public final class LaunchPeer {
  public final EventLogger eventLogger;
  public final CameraPermissionController permissionController;
  public final SettingsBundle settingsBundle;
  public final LaunchFragment fragment;
  public final LanguageSettingFactory languageSettings;
  public final long userSetting;
  public final SettingsStore settingsStore;
  public final SubscriptionMixin subscriptions;

  public LaunchPeer(EventLogger eventLogger, CameraPermissionController permissionController,
      SettingsBundle settingsBundle, LaunchFragment fragment, LanguageSettingFactory languageSettings,
      long userSetting, SettingsStore settingsStore, SubscriptionMixin subscriptions) {
    this.eventLogger = eventLogger;
    this.permissionController = permissionController;
    this.settingsBundle = settingsBundle;
    this.fragment = fragment;
    this.languageSettings = languageSettings;
    this.userSetting = userSetting;
    this.settingsStore = settingsStore;
    this.subscriptions = subscriptions;
  }
}
