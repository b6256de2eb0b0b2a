/*
 * Holds the result screen's shared state (current LensState, image bounds, selected words, overlay
 * drawables, popup, and a one-shot logging flag) and the operations that the state subscription
 * and selection callbacks call. New states arrive through LensStateSubscriptionCallbacks, which
 * writes resultState and imageBounds. setAnnotations then turns a word selection into a text panel
 * update and a text actions fragment, using getImageSize and getResultBounds to map word boxes
 * into normalized screen space. Fragments are managed by tag in the host's child fragment manager.
 * Methods that read imageBounds or resultState throw if those fields are still unset.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.TransitionManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.libraries.lens.nbu.ui.languagepicker.LanguagePickerFragmentStarter;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import com.google.android.libraries.lens.nbu.ui.result.panel.ResultPanelBehavior;
import com.google.apps.tiktok.tracing.contrib.androidx.TracedDefaultLifecycleObserver;

import java.util.Optional;
import java.util.stream.Collectors;

/** Presenter for the Lens result fragment. */
public final class ResultFragmentPeer {
  /**
   * Also used by LensStateSubscriptionCallbacks to log result errors as warnings.
   */
  public static final Logger3 logger =
    Logger3.forClassName("com/google/android/libraries/lens/nbu/ui/result/ResultFragmentPeer");

  private final EventLogger eventLogger;
  private final boolean isTextSelectionEnabled;
  public final ActionHandler modeController;
  public final IntentLauncher panelFactory;

  /**
   * One-shot gate: logResultEvent records one event and then clears it, and it is set again only
   * when a new state arrives whose loading state is not 2.
   */
  public boolean logEnabled = true;

  public final boolean flagEnabled;
  public final ModeButtonsFragment fragmentHost;
  public final boolean supportsTextActions;
  public final long requestId;
  public final AccountId clientContext;
  public final ListenDataService presenter;
  public final LanguagePickerFragmentStarter languagePickerStarter;
  public final LensController resultSource;
  public final Optional<AudioGuidancePlayer> audioGuidance;
  public final TaskRunner executor;
  public final SettingsStore speechController;
  public final SubscriptionMixin sessionLogger;

  public ResultFragmentPeer(
    AccountId clientContext,
    EventLogger eventLogger,
    Optional<AudioGuidancePlayer> audioGuidance,
    ModeButtonsFragment fragmentHost,
    boolean isFirstLaunch,
    LanguagePickerFragmentStarter languagePickerFragmentStarter,
    LensController resultSource,
    ListenDataService presenter,
    TaskRunner executor,
    long requestId,
    SettingsStore speechController,
    boolean flagEnabled,
    SubscriptionMixin sessionLogger,
    boolean isTextSelectionEnabled,
    ActionHandler actionHandler,
    IntentLauncher panelFactory) {
    this.clientContext = clientContext;
    this.eventLogger = eventLogger;
    this.audioGuidance = audioGuidance;
    this.fragmentHost = fragmentHost;
    // Taken from the isFirstLaunch argument; it controls whether selections update the text panel
    // and whether an empty selection hides the web panel.
    this.supportsTextActions = isFirstLaunch;
    this.languagePickerStarter = languagePickerFragmentStarter;
    this.resultSource = resultSource;
    this.presenter = presenter;
    this.executor = executor;
    this.requestId = requestId;
    this.speechController = speechController;
    this.flagEnabled = flagEnabled;
    this.sessionLogger = sessionLogger;
    this.isTextSelectionEnabled = isTextSelectionEnabled;
    this.modeController = actionHandler;
    this.panelFactory = panelFactory;

    // Lets the language picker starter follow the host fragment's lifecycle.
    fragmentHost.fragmentLifecycle.addObserver(TracedDefaultLifecycleObserver.wrap(
      languagePickerFragmentStarter));
  }


  /**
   * updateOverlayVisibility reads its loading flag.
   */
  public ListenState displayState = ListenState.DEFAULT;

  /**
   * The currently selected words; an empty value means nothing is selected.
   */
  public kez<StartWordPosition> annotations = kez.of();


  public PopupWindow popupWindow;

  public LensState resultState;

  /**
   * Stays null until the first state with a bitmap; getImageSize and getResultBounds throw a
   * NullPointerException before then.
   */
  public Rect imageBounds;

  public PathHighlightDrawable selectionOverlay;

  public ThemedSelectionDrawable highlightOverlay;

  public final void updateOverlayVisibility() {
    // The panel is shown while loading or in mode state 3 and hidden otherwise; the fade targets
    // only the panel.
    View panelLayout = fragmentHost.requireView().findViewById(2131362226);

    boolean visible =
      displayState.loading
        || getModeState() == 3;
    ViewGroup root = (ViewGroup) fragmentHost.requireView();
    TransitionManager.beginDelayedTransition(
      root, new Fade().addTarget(panelLayout));
    panelLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final RenderableText getResultContent() {
    LensState lensResult = resultState;
    // Requires a current state and throws a NullPointerException if none has arrived yet.
    lensResult.getClass();
    LensResult result = lensResult.result;
    RenderableText ocrText = null;
    if (result != null) {
      int state = lensResult.translateToggleState;
      // A toggle state of 0 throws; 2 selects the translated text, and every other value selects
      // the OCR text.
      if (state == 0) {
        throw null;
      }
      ocrText =
        state == 2 ? result.translatedText : result.ocrText;
    }
    return ocrText;
  }

  public final int getModeState() {
    // With no state yet, the mode is reported as 2.
    return resultState == null
      ? 2
      : resultState.loadingState;
  }

  /**
   * Returns true only when the web panel fragment exists, the host still has a view, and the panel
   * was not already in state 5. In that case the panel is moved to state 5 and the fragment is
   * notified.
   */
  public final boolean dismissLensWeb() {
    FragmentManager manager = fragmentHost.getChildFragmentManager();
    Fragment panel = manager.findFragmentByTag("LensWebCoordinatorFragmentTag");
    if (panel != null) {
      if (fragmentHost.getView() == null) { // The fragment holds no view
        return false;
      }
      ResultPanelBehavior behavior =
        ResultPanelBehavior.from(
          fragmentHost.requireView().findViewById(R.id.result_panel));
      if (behavior.getState() != 5) { // If panel is not hidden
        behavior.setState(5); // Hide the panel
        Objects2.sendEvent(PanelVisibility.of(2), panel);
        return true;
      }
    }
    return false;
  }

  /**
   * Returns whether a text actions fragment was present. The highlight is cleared only when one
   * was removed.
   */
  public final boolean dismissTextActions() {
    Fragment actionsFragment =
      fragmentHost.getChildFragmentManager().findFragmentByTag("LensTextActionsFragment");
    if (actionsFragment == null) {
      return false;
    }
    FragmentTransaction replace =
      fragmentHost.getChildFragmentManager().beginTransaction();
    replace.remove(actionsFragment);
    replace.commit();
    if (highlightOverlay != null) {
      highlightOverlay.clear();
    }
    return true;
  }

  public final void dismissModeButtons() {
    SearchFragment options =
      (SearchFragment) fragmentHost.getChildFragmentManager().findFragmentByTag("LensModeButtonsFragment");
    if (options != null) {
      options.dismiss();
    }
  }

  public final void hideOverlayText() {
    fragmentHost.requireView().findViewById(R.id.guidance_text).setVisibility(View.GONE);

    if (audioGuidance.isPresent()) {
      audioGuidance.get().stop();
    }
  }

  /**
   * An empty selection only stores the empty list and may hide the web panel. A non-empty
   * selection stops playback, and once the overlays and bounds exist it updates the text panel and
   * replaces the text actions fragment.
   */
  public final void setAnnotations(kez<StartWordPosition> words) {
    annotations = words;
    if (words.isEmpty()) {
      if (supportsTextActions) {
        dismissLensWeb();
      }
      return;
    }
    ListenDataService tts = this.presenter;
    // A non-empty selection stops playback even when the overlays are not ready yet.
    tts.hasHighlight = true;
    tts.player.stop();
    // Without a rendered overlay or image bounds, the selection is stored but not shown.
    if (highlightOverlay == null || imageBounds == null) {
      return;
    }
    if (supportsTextActions) {
      updateTextPanel();
    }
    if (isTextSelectionEnabled) {
      GeneratedMessageLite.Builder builder =
        PanelArgument.DEFAULT_INSTANCE.createBuilder();
      String text = getResultText();
      // The builder must be copied on write before each change to its message, or the change could
      // alter an already-built instance.
      if (builder.isBuilt) {
        builder.copyOnWrite();
        builder.isBuilt = false;
      }
      PanelArgument message = (PanelArgument) builder.instance;
      text.getClass();
      message.tag = text;
      int i = 0;
      // Each word box is scaled into image pixels and then normalized against the zoomed on-screen
      // image rectangle; a missing word or box falls back to the default.
      for (int size = words.size(); i < size; i++) {
        StartWordPosition annotation = words.get(i);
        RotatedBox expectedBox =
          (annotation.word == null
            ? RenderableWord.DEFAULT_INSTANCE
            : annotation.word)
            .box;
        if (expectedBox == null) {
          expectedBox = RotatedBox.DEFAULT_INSTANCE;
        }
        RotatedBox normalizedBox =
          GeometryUtils.toNormalizedBox(
            RotatedBoxes.scaleToImage(expectedBox, getImageSize()), getResultBounds());
        if (builder.isBuilt) {
          builder.copyOnWrite();
          builder.isBuilt = false;
        }
        PanelArgument currentPanel = (PanelArgument) builder.instance;
        normalizedBox.getClass();
        lhz<RotatedBox> stringify = currentPanel.extensions;
        // The repeated field is replaced by a mutable copy before the add.
        if (!stringify.b()) {
          currentPanel.extensions = GeneratedMessageLite.mutableCopy(stringify);
        }
        currentPanel.extensions.add(normalizedBox);
      }
      AccountId context = this.clientContext;
      PanelArgument message2 = (PanelArgument) builder.build();
      TextSelectionFragment fragment = new TextSelectionFragment();
      FragmentComponentProvider.ensureArguments(fragment);
      ComponentManagerFactory.setAccount(fragment, context);
      ComponentManagerFactory.c(fragment, message2);
      FragmentTransaction replace =
        fragmentHost.getChildFragmentManager().beginTransaction();
      // Uses the same tag that dismissTextActions looks up, so the next result or dismissal
      // removes this fragment.
      replace.replace(R.id.overlay_layout, fragment, "LensTextActionsFragment");
      replace.commit();
      // The listener is attached after the commit, on the newly created fragment's peer.
      fragment.getPeer().dismissListener = new PeerHolder2(this);
    }
  }

  public final void updateTextPanel() {
    ResultPanelPeer coordinatorPeer2 =
      ResultPanelPeer.createCoordinator(clientContext, fragmentHost).getPeer();
    String resultText = getResultText();
    TextView view = (TextView) coordinatorPeer2.fragment.requireView().findViewById(2131362202);
    view.getClass();
    view.setText(resultText);
    // The panel reloads only when the text has changed, while the visible text and panel state 6
    // are set every time.
    if (!resultText.equals(coordinatorPeer2.query)) {
      coordinatorPeer2.query = resultText;
      coordinatorPeer2.loadDefault();
    }
    ResultPanelBehavior.from(fragmentHost.requireView().findViewById(R.id.result_panel))
      .setState(6);
  }

  public final void addFragment(String s, Fragment fragment) {
    FragmentManager fragmentManager = fragmentHost.getChildFragmentManager();
    // Existing tags are kept as they are, so calling this again with the same tag neither replaces
    // nor duplicates the fragment.
    if (fragmentManager.findFragmentByTag(s) != null) {
      return;
    }
    Fade enter =
      new Fade();
    enter.setInterpolator(Interpolators.ENTER);
    fragment.setEnterTransition(enter);
    Fade exit =
      new Fade();
    exit.setInterpolator(Interpolators.EXIT);
    fragment.setExitTransition(exit);
    FragmentTransaction replace = fragmentManager.beginTransaction();
    replace.replace(R.id.halo_overlay, fragment, s);
    replace.commit();
  }

  /**
   * Records at most one query-end event per arming of logEnabled and attaches the current state
   * when there is one.
   */
  public final void logResultEvent(int hashCode) {
    if (!logEnabled) {
      return;
    }

    FlowEventRecorder builder =
      LensNbuEvents.LENS_NBU_QUERY_END.createRecorder(
        hashCode);
    LensState proto = resultState;
    if (proto != null) {
      builder.setEvent(EventKeys.LENS_STATE, proto.toProto());
    }
    eventLogger.log(builder);

    logEnabled = false;
  }

  public final void showGuidanceText(String guidanceText) {
    TextView guidanceView = fragmentHost.requireView().findViewById(R.id.guidance_text);
    guidanceView.setText(guidanceText);
    guidanceView.setVisibility(View.VISIBLE);
    if (audioGuidance.isPresent()) {
      AudioGuidancePlayer audioGuidancePlayer = audioGuidance.get();

      // Playback failures are logged instead of thrown, so the text still shows if audio fails.
      FailureLogger2.logFailure(
              audioGuidancePlayer.startGuidance(guidanceText), "Audio Guidance playing failed");
    }
  }

  public final void showGuidanceMessage(int resId) {
    showGuidanceText(fragmentHost.getString(resId));
  }

  /**
   * Size of the displayed image in pixels; it requires imageBounds to be set.
   */
  public final Size getImageSize() {
    Rect rect = imageBounds;
    rect.getClass();
    return new Size(rect.width(), imageBounds.height());
  }

  public final String getResultText() {
    // Maps each selected word to text and joins the pieces with no separator; only leading and
    // trailing whitespace is trimmed.
    return ((String)
      annotations.stream()
        .map(ValueMapper.SHORT_2D)
        .map(ValueMapper.CHAR_2D)
        .collect(Collectors.joining()))
        .trim();
  }

  /**
   * On-screen image rectangle under the current zoom and scroll. Example: bounds (100, 50) with
   * size 400×300, zoom 2 and scroll (60, 20) give left 140, top 80, right 940, bottom 680.
   */
  public final RectF getResultBounds() {
    Rect bounds = imageBounds;
    bounds.getClass();
    ResultImageLayout layout =
      fragmentHost.requireView().findViewById(R.id.image_layout);
    float scale = layout.getPeer().zoomView.getZoom();
    int scaleX = layout.getPeer().zoomView.getScrollX();
    int scaleY = layout.getPeer().zoomView.getScrollY();
    RectF rectF = new RectF();
    rectF.left = (imageBounds.left * scale) - scaleX;
    rectF.top = (imageBounds.top * scale) - scaleY;
    rectF.right = rectF.left + (imageBounds.width() * scale);
    rectF.bottom = rectF.top + (imageBounds.height() * scale);
    return rectF;
  }
}
