package unnamed;

/**
 * Routes the lens screen once its launch page has read the lens settings: to the onboarding while
 * the settings' status is below the onboarding's version (the status then takes that version, so
 * it shows once), else to the camera permission request.
 */
public final class LaunchPeerSettingsCallback implements SubscriptionCallbacks<LensSettings> {
  private static final Logger2 LOGGER = Logger2.create("com/google/android/libraries/lens/nbu/ui/launch/LaunchPeer");
  private final LaunchPeer peer;

  public LaunchPeerSettingsCallback(LaunchPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onComplete() {}

  @Override
  public void onFailure(Throwable t) {
    LogHelper.logWithCause(LOGGER.atSevere(), "Failed to read the lens settings.", t);
  }

  @Override
  public void onValue(LensSettings settings) {
    int page = R.id.camera_permission_request_destination;
    if (settings.status < peer.userSetting) {
      peer.settingsStore.setStatus((int) peer.userSetting);
      page = R.id.lens_onboarding_destination;
    }
    ((FragmentComponent) peer.fragment.getComponent()).fragmentNavigator().create(peer.fragment).navigate(page);
  }
}
