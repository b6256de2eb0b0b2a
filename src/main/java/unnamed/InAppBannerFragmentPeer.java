/*
 * Holds one banner's arguments and services, and offers static entry points that show and dismiss
 * banners inside a parent fragment. showBanner checks the notice list and hands its iterator to
 * showBannerFragment. That method hides any banner already under IN_APP_BANNER_FRAGMENT_TAG,
 * builds a BannerContent from the next notice and a y coordinate, and adds a new
 * InAppBannerFragment with commitNow. When the notice has a duration, a named delayed future
 * starts, and its TimeoutCallback shows the remaining notices one by one. dismissBanner looks up
 * the same tag and calls bl, optionally only for matching categories.
 */
package unnamed;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

/** The peer for displaying the system feedback banner. */
public final class InAppBannerFragmentPeer {

  public static final Logger2 LOGGER =
      Logger2.forClassName(
          "com/google/android/apps/cameralite/systemfeedback/InAppBannerFragmentPeer");
  public final BannerNotice bannerMessage;
  public final InAppBannerFragment fragment;
  public final TimeoutCallback timeoutCallback;
  public final FutureCallbacksMixin timeoutFutures;
  public final FutureCache timer;
  public final FeedbackController systemFeedbackManager;
  public final AccessibilityChecker accessibilityManager;
  public final BannerContent args;

  public InAppBannerFragmentPeer(
      BannerContent args,
      InAppBannerFragment fragment,
      FutureCallbacksMixin timeoutFutures,
      FutureCache timer,
      FeedbackController systemFeedbackManager,
      AccessibilityChecker accessibilityManager) {
    this.timeoutCallback = new TimeoutCallback(this);
    this.args = args;
    BannerNotice bannerNotice = args.notice;
    // Falls back to BannerNotice.defaultInstance, so bannerMessage is never null even when the
    // argument carried no notice.
    this.bannerMessage =
        bannerNotice == null ? BannerNotice.defaultInstance : bannerNotice;
    this.fragment = fragment;
    this.timeoutFutures = timeoutFutures;
    this.timer = timer;
    this.systemFeedbackManager = systemFeedbackManager;
    this.accessibilityManager = accessibilityManager;
  }

  public static void showBanner(
      Fragment fragment,
      Optional<Integer> topDialogPositionYCoordinate,
      Optional<Integer> bottomDialogPositionYCoordinate,
      FrameStoreHandle<BannerNotice> bannerNotices) {
    // Only showBanner rejects an empty list. showBannerFragment itself just returns once the
    // iterator is used up, which ends the chain of timed banners.
    Preconditions.checkArgument(
        !bannerNotices.isEmpty(), "Banner message list cannot be empty");
    showBannerFragment(
        fragment,
        topDialogPositionYCoordinate,
        bottomDialogPositionYCoordinate,
        bannerNotices.unmodifiableIterator());
  }

  /**
   * Shows the next message of the iterator as a banner. When the message has a duration, the
   * remaining messages are shown once its timeout completes.
   */
  public static void showBannerFragment(
      Fragment fragment,
      Optional<Integer> topDialogPositionYCoordinate,
      Optional<Integer> bottomDialogPositionYCoordinate,
      final Iterator<BannerNotice> bannerNotices) {
    // At least one coordinate is required; when both are present, the bottom one is used below.
    Preconditions.checkArgument(topDialogPositionYCoordinate.isPresent() || bottomDialogPositionYCoordinate.isPresent(),
        "Either topDialogPositionYCoordinate or bottomDialogPositionYCoordinate must be present.");

    // Nothing is shown once the iterator is exhausted or the parent is no longer added, and in
    // that case no notice is taken from the iterator.
    if (!bannerNotices.hasNext() || !fragment.isAdded()) {
      return;
    }

    Fragment fragment2 =
        fragment.getChildFragmentManager().findFragmentByTag("IN_APP_BANNER_FRAGMENT_TAG");
    // One banner per parent: any banner already under the tag gets bl before the new one is added
    // with the same tag.
    if (fragment2 != null) {
      // Hide the existing banner
      InAppBannerFragment inAppInAppBannerFragment =
              (InAppBannerFragment) fragment2;
      inAppInAppBannerFragment.bl();
    }

    MessageBuilder createBuilder = BannerContent.DEFAULT_INSTANCE.createBuilder();
    BannerNotice item = bannerNotices.next();
    // Each write first checks isBuilt and copies the instance if needed, so a message that was
    // already built is not changed in place.
    if (createBuilder.isBuilt) {
      createBuilder.copyOnWrite();
      createBuilder.isBuilt = false;
    }
    BannerContent bannerNoticeArgs = (BannerContent) createBuilder.instance;
    // Throws NullPointerException for a null notice before it can be stored.
    item.getClass();
    bannerNoticeArgs.notice = item;
    // Marks the notice field as set.
    bannerNoticeArgs.bitField |= 1;
    // The bottom coordinate wins and is stored as payload case 3; otherwise the top one is stored
    // as case 2. InAppBannerFragment.onStart positions the window differently for each case.
    if (bottomDialogPositionYCoordinate.isPresent()) {
      int yCoordinate = bottomDialogPositionYCoordinate.get().intValue();
      if (createBuilder.isBuilt) {
        createBuilder.copyOnWrite();
        createBuilder.isBuilt = false;
      }
      BannerContent bannerNoticeArgs2 = (BannerContent) createBuilder.instance;
      bannerNoticeArgs2.payloadCase_ = 3;
      bannerNoticeArgs2.payload = yCoordinate;
    } else {
      int yCoordinate2 = topDialogPositionYCoordinate.get().intValue();
      if (createBuilder.isBuilt) {
        createBuilder.copyOnWrite();
        createBuilder.isBuilt = false;
      }
      BannerContent bannerNoticeArgs3 = (BannerContent) createBuilder.instance;
      bannerNoticeArgs3.payloadCase_ = 2;
      bannerNoticeArgs3.payload = yCoordinate2;
    }

    InAppBannerFragment fragment3 = new InAppBannerFragment();
    FragmentComponentProvider.ensureArguments(fragment3);
    ComponentManagerFactory.c(fragment3, (BannerContent) createBuilder.build());

    FragmentTransaction replace =
        fragment.getChildFragmentManager().beginTransaction();
    replace.add(fragment3, "IN_APP_BANNER_FRAGMENT_TAG");
    // commitNow applies the add synchronously. getPeer below relies on the new fragment having
    // been attached by then, because it throws otherwise.
    replace.commitNow();

    InAppBannerFragmentPeer peer = fragment3.getPeer();
    final Optional of = Optional.of(bannerNotices);
    final InAppBannerFragment inAppInAppBannerFragment2 = peer.fragment;
    // The timer starts only when the banner has a view and the notice's bitField has the 2 bit
    // set, the bit that gates durationMillis here.
    if (!(inAppInAppBannerFragment2 == null || inAppInAppBannerFragment2.getView() == null)) {
      inAppInAppBannerFragment2.getView().setVisibility(View.VISIBLE);
      if ((peer.bannerMessage.bitField & 2) != 0) {
        // Stored before listen so the callback can find the remaining notices when the timer ends.
        // Without a duration, no timer starts and the remaining notices are not shown.
        peer.timeoutCallback.pendingMessages = of;
        // The timer name matches the one the dismiss (bl) cancels.
        peer.timeoutFutures.listen(FutureResult.of(peer.timer.submitDelayed(peer.bannerMessage.durationMillis, "IN_APP_BANNER_FRAGMENT_TIMER")), peer.timeoutCallback);
      }
    }
  }

  /**
   * Dismisses the shown banner. With categories given, the banner is dismissed only when its
   * category is one of them.
   */
  public static void dismissBanner(Fragment fragment, BannerCategory... categories) {
    Fragment fragment2 =
        fragment.getChildFragmentManager().findFragmentByTag("IN_APP_BANNER_FRAGMENT_TAG");
    // Does nothing when no banner is tagged or the parent is not added.
    if (fragment2 == null || !fragment.isAdded()) {
      return;
    }
    // With no categories given, the banner is dismissed without any category check.
    if (categories.length == 0) {
      InAppBannerFragment inAppInAppBannerFragment =
              (InAppBannerFragment) fragment2;
      inAppInAppBannerFragment.bl();
    } else {
      InAppBannerFragmentPeer peer = ((InAppBannerFragment) fragment2).getPeer();
      // A category dismiss acts only when the notice's 8 bit is set. A category number that
      // forNumber does not recognise is treated as UNKNOWN, so passing UNKNOWN matches it.
      if ((peer.bannerMessage.bitField & 8) != 0) {
        List list = Arrays.asList(categories);
        BannerCategory category = BannerCategory.forNumber(peer.bannerMessage.category);
        if (category == null) {
          category = BannerCategory.UNKNOWN;
        }
        if (list.contains(category)) {
          peer.fragment.bl();
        }
      }
    }
  }
}
