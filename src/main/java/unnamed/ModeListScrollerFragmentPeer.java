/*
 * Holds the mode list's state and behavior for the fragment: the default and current modes,
 * whether the first layout has settled, whether a touch is in progress, and cached onboarding
 * state. setCurrentMode either just selects (before settling) or animates a scroll, logs the
 * switch and starts latency tracking. showEducationCardIfNeeded shows an introduction dialog for
 * portrait, panorama or lens when the cached state says that card has not been shown. It reads the
 * onboarding state asynchronously the first time. The package's listeners and callbacks read and
 * write its public fields directly.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;

import java.util.Locale;
import java.util.Optional;

/**
 * Controller layer for the mode list UI.
 *
 */
public final class ModeListScrollerFragmentPeer {
  public static final Logger3 LOGGER = Logger3.create("com/google/android/apps/cameralite/uistate/modeswitcher/ModeListScrollerFragmentPeer");

  private final ModeSwitchLatencyTracker latencyTracker;
  public final AccountStore accountStore;
  public final FilterListenerTracer traceFactory;
  public final ModeListScrollerFragment fragment;
  public final CameraMode defaultMode;
  public final TraceWrapper uiTracer;
  private final CameraEventListener cameraEventListener;
  public final AccessibilityManager accessibilityManager;
  public final OnboardingDataSource onboardingManager;
  public final FutureCallbacksMixin futuresMixin;
  public final SubscriptionMixin subscriptionMixin;
  public final ModeStringProvider modeNameFormatter;

  /**
   * Null until the first onboarding read succeeds; assigned by OnboardingEducationFuturesCallback.
   */
  public OnboardingState onboardingContext;
  /**
   * Null until setCurrentMode runs after settling; while it is null, no switch is logged or timed.
   */
  public CameraMode currentMode;
  public final FuturesCallback<Integer, OnboardingState> onboardingFutures =
      new OnboardingEducationFuturesCallback(this);
  /**
   * True from ACTION_DOWN to ACTION_UP as set by ModeListTouchListener; the scroll listener sends
   * hover events only while it is set.
   */
  public boolean touchInProgress = false;
  /**
   * False from onCreateView until the first changed layout; until then setCurrentMode selects
   * without scrolling.
   */
  public boolean settled;

  public ModeListScrollerFragmentPeer(
      Context context,
      CameraEventListener cameraEventListener,
      FilterListenerTracer traceDecorator,
      ModeListScrollerFragment fragment,
      AccountStore accountStore,
      OnboardingDataSource onboardingManager,
      FutureCallbacksMixin futuresMixin,
      SubscriptionMixin subscriptionMixin,
      ModeSwitchLatencyTracker latencyTracker,
      TraceWrapper uiTracer,
      ModeStringProvider modeNameFormatter) {
    this.cameraEventListener = cameraEventListener;
    this.traceFactory = traceDecorator;
    this.fragment = fragment;
    this.accountStore = accountStore;
    this.onboardingManager = onboardingManager;
    this.futuresMixin = futuresMixin;
    this.subscriptionMixin = subscriptionMixin;
    this.latencyTracker = latencyTracker;
    this.uiTracer = uiTracer;

    // Uses STARTING_MODE_KEY from the fragment arguments, or the number of
    // CameraConstants.defaultMode when the key is absent.
    this.defaultMode = CameraMode.forNumber(
        fragment.arguments.getInt("STARTING_MODE_KEY", CameraConstants.defaultMode.getNumber()));
    accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    this.modeNameFormatter = modeNameFormatter;
  }

  public final ModeListView getModeListView() {
    // Looked up in the fragment's view on each call, so the view must already exist.
    return ((ModeListView) fragment.view.findViewById(2131362398));
  }

  public final void showEducationCardIfNeeded() {
    // these are the only modes that onboarding card might be displayed.
    if (!(currentMode.equals(CameraMode.PORTRAIT)
        || currentMode.equals(CameraMode.PANORAMA)
        || currentMode.equals(CameraMode.LENS))) {
      return;
    }
    // With no cached state, the read runs asynchronously, keyed by the current mode's number; the
    // callback re-enters here only if that mode is still current.
    if (onboardingContext == null) {
      futuresMixin.listen(
          FutureResult.of(onboardingManager.getStateFuture()),
          FutureKey.of(currentMode.getNumber()),
          onboardingFutures);
      return;
    }
    // Each branch acts only if its card is not marked shown. It then shows the dialog and submits
    // an update to the onboarding store. It reports that future to the main-thread executor under
    // the data source's tag and logs it if it fails.
    switch (currentMode) {
      case PORTRAIT:
      {
        if (!onboardingContext.portraitCardShown) {
          ModeListScrollerFragment fragment = this.fragment;
          // Before each group of writes the builder copies its instance if it was already built,
          // so a built message is never changed.
          MessageBuilder builder = NudgeMetadata.DEFAULT_INSTANCE.createBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          NudgeMetadata metadata = (NudgeMetadata) builder.instance;
          // Each field also sets its presence bit: 1 for the card id, 4 for the image, 8 for the
          // title, 0x10 for the description and 0x20 for the button text.
          metadata.bitField0 |= 1;
          metadata.cardId = "portrait";
          String imageUri = Uri.parse("file:///android_asset/portrait_intro.gif").toString();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          metadata = (NudgeMetadata) builder.instance;
          metadata.bitField0 |= 4;
          metadata.imageUri = imageUri;
          metadata.bitField0 |= 8;
          metadata.titleResId = 2131952134;
          metadata.bitField0 |= 0x10;
          metadata.descriptionResId = 2131952139;
          metadata.bitField0 |= 0x20;
          metadata.buttonTextResId = 2131952095;
          OnboardingPeer.showIntroductionDialog(fragment, (NudgeMetadata) builder.build());
          OnboardingDataSource onboardingDataSource = onboardingManager;
          ListenableFuture2 updatePortraitModeCardHasDisplayed = onboardingDataSource.store.updateData(
              new EditOperation(null, null), DirectExecutor.INSTANCE);
          onboardingDataSource.mainThreadExecutor.notifyChanged(
              updatePortraitModeCardHasDisplayed, OnboardingDataSource.TAG);
          FailureLogger2.logOnFailure(
              updatePortraitModeCardHasDisplayed,
              "updatePortraitModeCardHasDisplayed failed");
        }
        break;
      }
      case PANORAMA:
      {
        if (!onboardingContext.panoramaCardShown) {
          ModeListScrollerFragment fragment = this.fragment;
          // Built the same way as the portrait card, with the panorama id, image and texts.
          MessageBuilder builder = NudgeMetadata.DEFAULT_INSTANCE.createBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          NudgeMetadata metadata = (NudgeMetadata) builder.instance;
          metadata.bitField0 |= 1;
          metadata.cardId = "panorama";
          String imageUri = Uri.parse("file:///android_asset/panorama-intro.png").toString();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          metadata = (NudgeMetadata) builder.instance;
          metadata.bitField0 |= 4;
          metadata.imageUri = imageUri;
          metadata.bitField0 |= 8;
          metadata.titleResId = 2131952105;
          metadata.bitField0 |= 0x10;
          metadata.descriptionResId = 2131952106;
          metadata.bitField0 |= 0x20;
          metadata.buttonTextResId = 2131952250;
          OnboardingPeer.showIntroductionDialog(fragment, (NudgeMetadata) builder.build());
          OnboardingDataSource onboardingDataSource = onboardingManager;
          ListenableFuture2 updatePanoramaModeCardHasDisplayed = onboardingDataSource.store.updateData(
              new EditOperation((float[][][]) null), DirectExecutor.INSTANCE);
          onboardingDataSource.mainThreadExecutor.notifyChanged(
              updatePanoramaModeCardHasDisplayed, OnboardingDataSource.TAG);
          FailureLogger2.logOnFailure(
              updatePanoramaModeCardHasDisplayed,
              "updatePanoramaModeCardHasDisplayed failed");
        }
        break;
      }
      case LENS:
      {
        if (!onboardingContext.lensCardShown) {
          ModeListScrollerFragment fragment = this.fragment;
          // Built the same way as the portrait card, with the use_translate id and the translate
          // image and texts.
          MessageBuilder builder = NudgeMetadata.DEFAULT_INSTANCE.createBuilder();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          NudgeMetadata metadata = (NudgeMetadata) builder.instance;
          metadata.bitField0 |= 1;
          metadata.cardId = "use_translate";
          String imageUri = Uri.parse("file:///android_asset/translate_intro.gif").toString();
          if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
          }
          metadata = (NudgeMetadata) builder.instance;
          metadata.bitField0 |= 4;
          metadata.imageUri = imageUri;
          metadata.bitField0 |= 8;
          metadata.titleResId = 2131952235;
          metadata.bitField0 |= 0x10;
          metadata.descriptionResId = 2131952237;
          metadata.bitField0 |= 0x20;
          metadata.buttonTextResId = 2131952095;
          OnboardingPeer.showIntroductionDialog(fragment, (NudgeMetadata) builder.build());
          OnboardingDataSource onboardingDataSource = onboardingManager;
          ListenableFuture2 updateLensModeCardHasDisplayed = onboardingDataSource.store.updateData(
              new EditOperation((boolean[][][]) null), DirectExecutor.INSTANCE);
          onboardingDataSource.mainThreadExecutor.notifyChanged(
              updateLensModeCardHasDisplayed, OnboardingDataSource.TAG);
          FailureLogger2.logOnFailure(
              updateLensModeCardHasDisplayed,
              "updateLensModeCardHasDisplayed failed");
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * The target is the button's center measured from the list's left padding. Left 400, padding 16
   * and width 120 give 444. With a 120-pixel first button, scrollX is animated to 444 − 60 = 384.
   * The layout listener passes 0, and setCurrentMode passes 200 ms. A mode without a button throws
   * IllegalStateException.
   */
  public final void scrollToMode(CameraMode mode, long duration) {
    ModeListView modeListView = getModeListView();
    ModeListAdapter adapter = modeListView.peer();
    Optional<Button> buttonViewOptional = Optional.ofNullable((Button) adapter.modeButtons.get(mode));
    Optional<Integer> x;
    if (!buttonViewOptional.isPresent()) {
      x = Optional.empty();
    } else {
      Button buttonView = buttonViewOptional.get();
      x = Optional.of(
          buttonView.getLeft() - adapter.modeListView2.getPaddingLeft() + buttonView.getWidth() / 2);
    }
    if (!x.isPresent()) {
      throw new IllegalStateException(String.format(Locale.getDefault(), "Mode %d is not configured.", mode.getNumber()));
    }
    ObjectAnimator animator =
        ObjectAnimator.ofInt(fragment.view,
        "scrollX",
          new int[]{x.get() - adapter.getCenterOffset()});
    animator.setDuration(duration);
    animator.start();
    // Under touch exploration the scroll listener ignores scrolling, so the mode is selected here
    // directly.
    if (accessibilityManager.isTouchExplorationEnabled()) {
      modeListView.peer().selectMode(mode);
    }
  }

  public final void setCurrentMode(CameraMode newMode) {
    ModeListView modeListView = getModeListView();
    // We scroll lazily, since the sizes of the mode list view are unknown until its onLayout.
    if (!settled) {
      modeListView.peer().selectMode(newMode);
      return;
    }
    // Scrolls even when the mode is unchanged, so a release after dragging snaps the list to the
    // selected button; logging and latency tracking need a real change from a known mode.
    long duration = 200L;
    scrollToMode(newMode, duration);
    if (newMode == currentMode) {
      return;
    }
    if (currentMode != null) {
      // The switch from the old mode to the new one is logged asynchronously on the logger's
      // executor, and a failure is only logged.
      InteractionLoggerImpl cameraEventListener = (InteractionLoggerImpl) this.cameraEventListener;
      FailureLogger2.logOnFailure(
          CloseableFactory.transform(
              cameraEventListener.loggerFuture,
              new SetPairFunction(currentMode, newMode),
              cameraEventListener.executor),
          "Wrapped method call logModeSwitchEvent failed.");
      ModeSwitchLatencyTracker latencyTracker = this.latencyTracker;
      CameraMode fromMode = currentMode;
      // fromMode holds the old mode before currentMode is overwritten below; the task runs on the
      // tracker's executor with trace context propagated.
      latencyTracker.executor.execute(TracePropagation.propagateRunnable(
          new ModeSwitchStartTask(latencyTracker, fromMode, newMode)));
    }
    currentMode = newMode;
  }

  /**
   * Enables or disables the buttons and the fragment's whole view, the scroll view.
   */
  public final void setModeListEnabled(boolean enabled) {
    getModeListView().peer().setButtonsEnabled(enabled);
    fragment.view.setEnabled(enabled);
  }
}
