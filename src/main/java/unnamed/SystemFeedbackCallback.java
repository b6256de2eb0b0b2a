/*
 * Reacts to each system feedback value: an empty Optional dismisses a banner, while a present one
 * is routed by the code ViewCompatHelper.toLayoutCode returns for its payloadCase and can replace
 * any banner with an alert or terms-of-service dialog fragment. Nothing is shown when the host
 * already reports a dialog fragment. Failures are only logged and completion is ignored.
 */
package unnamed;

import java.util.Optional;

final class SystemFeedbackCallback implements SubscriptionCallbacks<Optional<SystemFeedbackData>> {

  final ViewfinderFragmentPeer peer;

  public SystemFeedbackCallback(ViewfinderFragmentPeer viewfinderFragmentPeer) {
    this.peer = viewfinderFragmentPeer;
  }

  @Override
  public final void onComplete() {}

  @Override
  public final void onFailure(Throwable t) {
    LogHelper.logWithCause(
        ViewfinderFragmentPeer.LOGGER.c(),
        "Viewfinder fragment peer system feedback callback failed",
        "com/google/android/apps/cameralite/capture/ViewfinderFragmentPeer$SystemFeedbackCallback",
        "onError",
        '\u01bf',
        "ViewfinderFragmentPeer.java",
        t);
  }

  @Override
  public final void onValue(Optional<SystemFeedbackData> systemFeedbackDataOptional) {
    if (!systemFeedbackDataOptional.isPresent()) {
      // Only the PROCESSING_STATE banner category is named here, while the dialog paths below call
      // dismissBanner with no category.
      InAppBannerFragmentPeer.dismissBanner(peer.activity,
          BannerCategory.PROCESSING_STATE);
      return;
    }
    SystemFeedbackData systemFeedbackData = (SystemFeedbackData) systemFeedbackDataOptional.get();
    int messageType = ViewCompatHelper.toLayoutCode(systemFeedbackData.payloadCase);
    // A code of 0 is rejected with a NullPointerException before any switch runs.
    if (messageType == 0) {
      throw new NullPointerException();
    }
    // Codes are shifted down by one: codes 2 and 3 reach the dialog handling, code 4 throws, and
    // code 1 or any other code does nothing.
    switch (messageType - 1) {
      case 1:
      case 2:
        es baseStillImageFragment = peer.activity;
        Optional<Integer> systemTrayPosition = Optional.empty();
        Optional<Integer> feedbackProcessingState = Optional.empty();
        // When this check returns true the message is dropped without showing or dismissing
        // anything.
        if (!ViewCompatHelper.hasDialogFragment(
            baseStillImageFragment)) {
          int payloadType = ViewCompatHelper.toLayoutCode(systemFeedbackData.payloadCase);
          if (payloadType == 0) {
            throw new NullPointerException();
          }
          switch (payloadType - 1) {
            case 0:
              kbg.f(systemTrayPosition.isPresent(),
                  "Dialog position is missing for banner message.");
              InAppBannerFragmentPeer.showBanner(baseStillImageFragment,
                  systemTrayPosition, feedbackProcessingState,
                  FrameStoreHandle.u(systemFeedbackData.payloadCase == 1
                      ? (BannerNotice) systemFeedbackData.payload
                      : BannerNotice.defaultInstance));
              return;
            case 1:
              // Any banner is dismissed before the alert dialog opens. A payload that is not an
              // alert falls back to BannerAlert.defaultInstance.
              InAppBannerFragmentPeer.dismissBanner(baseStillImageFragment);
              BannerAlert bannerAlert = systemFeedbackData.payloadCase == 2
                  ? (BannerAlert) systemFeedbackData.payload
                  : BannerAlert.defaultInstance;
              SystemFeedbackFragment processingFragment =
                  new SystemFeedbackFragment();

              // Arguments are ensured on the new fragment before the alert is passed along with
              // it, and both happen before the transaction is created.
              FragmentComponentProvider.ensureArguments(processingFragment);
              ComponentManagerFactory.c(processingFragment, bannerAlert);

              gc fragmentTransaction = baseStillImageFragment.x().e();
              fragmentTransaction.p(processingFragment, "POPUP_DIALOG_FRAGMENT_TAG");
              fragmentTransaction.b();
              return;
            case 2:
              // Like the alert path, this dismisses any banner first, but the terms dialog
              // receives no payload, only ensured arguments and its own tag.
              InAppBannerFragmentPeer.dismissBanner(baseStillImageFragment);
              SnapTermsDialogFragment feedbackFragment2 =
                  new SnapTermsDialogFragment();

              FragmentComponentProvider.ensureArguments(feedbackFragment2);

              gc fragmentTransaction1 = baseStillImageFragment.x().e();
              fragmentTransaction1.p(feedbackFragment2,
                      "SNAP_TERMS_OF_SERVICE_DIALOG_FRAGMENT_TAG");
              fragmentTransaction1.b();
              return;
            case 3:
              throw new IllegalStateException("System feedback message type must be set.");
            default:
              return;
          }
        }
        break;
      // Code 4 fails fast as an unset message type instead of being ignored.
      case 3:
        throw new IllegalStateException("System feedback message type must be set.");
      default:
        break;
    }
  }
}
