/*
 * Turns each new LensState into what the result screen shows. First it sizes the image and overlay
 * to the display. Then, when a result is present, it clears earlier overlays and shows either a
 * no-text guidance fragment or a new overlay stack: a scrim with word cutouts, optional translated
 * text layers, and highlight and selection layers. It also configures text selection for the
 * dominant writing direction and may show language guidance or a tooltip. Errors show a retry
 * fragment. Finally it updates panel visibility and starts or fades the loading animation. All
 * state is kept on the shared ResultFragmentPeer, whose helper methods read the resultState and
 * imageBounds written here.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.android.libraries.lens.common.text.selection.ui.TextSelectionViewImpl;
import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import com.google.android.libraries.lens.nbu.ui.result.ResultLoadingAnimationView;
import com.google.android.libraries.lens.nbu.ui.textoverlay.OverlayLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

/**
 * Handle a LensState being available.
 */
final class LensStateSubscriptionCallbacks implements SubscriptionCallbacks {
    /**
     * Shared peer that holds all screen state; onValue writes resultState, imageBounds and the
     * overlay drawables into it, and the peer's own methods read them later.
     */
    final ResultFragmentPeer peer;

    public LensStateSubscriptionCallbacks(ResultFragmentPeer peer) {
        this.peer = peer;
    }


    @Override
    public final void onValue(Object o) {
        // The subscription is assumed to deliver only LensState values; any other type fails here
        // with a ClassCastException.
        LensState result = (LensState) o;
        // Stored first because getResultContent, getModeState and logResultEvent all read
        // peer.resultState during the rest of this call.
        peer.resultState = result;
        Bitmap bitmap = result.bitmap;
        if (bitmap != null) {
            // imageBounds is recomputed only when the state carries a bitmap; otherwise the
            // earlier value, possibly still null, is kept and controls whether rendering happens
            // below.
            Size displaySize = GeometryUtils.getDisplaySize(peer.fragmentHost.getContext());
            peer.imageBounds =
                    GeometryUtils.computeImageBounds(new Size(bitmap.getWidth(), bitmap.getHeight()), displaySize);
            ResultImagePeer imagePeer =
                    ((ResultImageLayout) peer.fragmentHost.requireView().findViewById(R.id.image_layout)).getPeer();
            ImageView imageView = imagePeer.imageView;
            imageView.setImageBitmap(bitmap);
            // The image view and the overlay both span the full display, so overlay drawables can
            // later be positioned by translating to imageBounds.
            imagePeer.imageView.setLayoutParams(
                    new FrameLayout.LayoutParams(displaySize.getWidth(), displaySize.getHeight()));
            OverlayLayout overlayLayout = imagePeer.overlay;
            overlayLayout.setLayoutParams(
                    new FrameLayout.LayoutParams(displaySize.getWidth(), displaySize.getHeight()));
        }

        // Re-arms the one-shot logResultEvent gate for any loading state other than 2; without
        // this, each session would record only its first result event.
        if (result.loadingState != 2) {
            peer.logEnabled = true;
        }

        if (result.result != null) {
            // try-with-resources closes the trace even when the labeled block is left early with
            // break.
            try (TraceScope ignored = TraceContext.startTrace("Render LensResult")) {
                render:
                {
                    if (peer.imageBounds == null) break render; // Rendering before image will have no effect.

                    // First clear all existing overlays.
                    peer.annotations = kez.of();
                    // dismissTextActions removes the text actions fragment and also clears the
                    // previous highlight overlay, so no stale selection survives a new result.
                    peer.dismissTextActions();
                    peer.hideOverlayText();
                    peer.presenter.resetSpeakr();

                    // Returns the translated text when translateToggleState is 2 and the OCR text
                    // otherwise; it is null when the state has no result.
                    RenderableText text = peer.getResultContent();
                    // A null text skips this branch and falls through, but the overlay build below
                    // also needs non-null text, so a null text only adds the mode buttons.
                    if (text != null && text.getParagraphTexts().isEmpty()) { // No text detected.
                        AccountId context = peer.clientContext;
                        EducationFragment educationFragment = new EducationFragment();
                        FragmentComponentProvider.ensureArguments(educationFragment);
                        ComponentManagerFactory.setAccount(educationFragment, context);
                        // addFragment does nothing if a fragment with this tag is already
                        // attached, so repeated empty results do not stack guidance screens.
                        peer.addFragment("LensResultGuidanceNoTextFragment", educationFragment);
                        // logResultEvent clears logEnabled after logging, so once 4 is recorded
                        // here the later logResultEvent(1) for this result is skipped.
                        peer.logResultEvent(4);
                        break render;
                    }

                    FragmentManager fragment = peer.fragmentHost.getChildFragmentManager();
                    // Mode buttons are created only once per child fragment manager; later results
                    // reuse the existing fragment.
                    if (fragment.findFragmentByTag("LensModeButtonsFragment") == null) {
                        AccountId context = peer.clientContext;
                        Fragment modeButtons = new SearchFragment();
                        FragmentComponentProvider.ensureArguments(modeButtons);
                        ComponentManagerFactory.setAccount(modeButtons, context);
                        Transition enter = new Fade();
                        enter.setInterpolator(Interpolators.ENTER);
                        modeButtons.setEnterTransition(enter);
                        FragmentTransaction transaction = fragment.beginTransaction();
                        transaction.replace(2131362189, modeButtons, "LensModeButtonsFragment");
                        transaction.commit();
                    }

                    ResultImageLayout layout =
                            peer.fragmentHost.requireView().findViewById(R.id.image_layout);
                    // imageBounds is checked again and the layout may be missing, so the whole
                    // overlay rebuild is skipped rather than failing.
                    if (peer.imageBounds != null && layout != null) {
                        LensState currentState = peer.resultState;
                        if (currentState != null) {
                            LensResult resultProto = currentState.result;
                            RenderableText resultText = peer.getResultContent();
                            if (resultProto != null && resultText != null) {
                                ResultImagePeer imagePeer = layout.getPeer();
                                Rect imageBounds = peer.imageBounds;
                                // Dropping the cached selection results makes the selection
                                // controller compute them again against the new text.
                                imagePeer.selectionController.cachedResults = null;
                                imagePeer.bounds = imageBounds;
                                // The image's on-screen size in pixels; every word box is scaled
                                // to it, so all drawables work in image-local coordinates.
                                Size size = new Size(imagePeer.bounds.width(), imagePeer.bounds.height());
                                imagePeer.state = resultText;
                                // Moving the overlay to the image's top-left corner lines up
                                // image-local point (0, 0) with the image's corner on screen.
                                imagePeer.overlay.setTranslationX(imagePeer.bounds.left);
                                imagePeer.overlay.setTranslationY(imagePeer.bounds.top);
                                Context context = imagePeer.context;
                                RenderableText renderableText = imagePeer.state;
                                ThemedSelectionDrawable highlightOverlay = new ThemedSelectionDrawable(context, size);
                                PathHighlightDrawable selectionOverlay = new PathHighlightDrawable(context, size);

                                // Cut the word outlines out of a full-size scrim.
                                List words = (kez) renderableText.renderableParagraphs.stream()
                                        .flatMap(ParagraphMappers.TO_WORDS)
                                        .collect(FrameStoreHandleCollectors.TO_FRAME_STORE_HANDLE);
                                Resources resources = context.getResources();
                                // The three dimension resources set the shape of each word outline
                                // path.
                                HighlightPathFactory pathFactory = new HighlightPathFactory(
                                        resources.getDimensionPixelSize(2131165699),
                                        resources.getDimensionPixelSize(2131165700),
                                        resources.getDimensionPixelSize(2131165701));
                                Path wordsPath = new Path();
                                int wordCount = words.size();
                                for (int i = 0; i < wordCount; i++) {
                                    RenderableWord word = (RenderableWord) words.get(i);
                                    RotatedBox box = word.box;
                                    if (box == null) {
                                        // A word without a box falls back to the default box
                                        // instead of failing.
                                        box = RotatedBox.DEFAULT_INSTANCE;
                                    }
                                    // Word boxes are scaled into pixel space, and the stored
                                    // rotation is converted from radians to degrees for the path
                                    // factory.
                                    RectF rect = RotatedBoxes.toRectF(RotatedBoxes.scaleToImage(box, size));
                                    RotatedBox rotationBox = word.box;
                                    if (rotationBox == null) {
                                        rotationBox = RotatedBox.DEFAULT_INSTANCE;
                                    }
                                    wordsPath.addPath(
                                            pathFactory.createPath(rect, (float) Math.toDegrees(rotationBox.rotation)));
                                }
                                Path scrimPath = new Path();
                                scrimPath.addRect(0.0F, 0.0F, size.getWidth(), size.getHeight(), Path.Direction.CW);
                                // The DIFFERENCE op removes the word outlines from the full-size
                                // rectangle, so the scrim darkens everything except the detected
                                // words.
                                scrimPath.op(wordsPath, Path.Op.DIFFERENCE);
                                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                paint.setStyle(Paint.Style.FILL);
                                paint.setColor(ContextCompat.getColor(context, 2131100263));
                                PathDrawable scrimLayer = new PathDrawable(scrimPath, paint);

                                RectRunDrawable backgroundLayer;
                                TextRunDrawable textLayer;
                                // Translation layers exist only when paragraph statuses are
                                // present. Only paragraphs whose status parses to SUCCESS become
                                // TextRuns; unknown codes map to UNKNOWN and are left out. The
                                // background and text drawables share the same list of runs.
                                if (!renderableText.translationStatuses.isEmpty() && renderableText.hasTranslationStatus()) {
                                    keu builder = kez.builder();
                                    List paragraphs = renderableText.renderableParagraphs;
                                    int paragraphCount = paragraphs.size();
                                    for (int i = 0; i < paragraphCount; i++) {
                                        RenderableParagraph paragraph = (RenderableParagraph) paragraphs.get(i);
                                        TranslationStatus translation = paragraph.translationStatus;
                                        if (translation == null) {
                                            translation = TranslationStatus.DEFAULT_INSTANCE;
                                        }
                                        TranslationStatusCode status = TranslationStatusCode.forNumber(translation.status);
                                        if (status == null) {
                                            status = TranslationStatusCode.UNKNOWN;
                                        }
                                        if (status == TranslationStatusCode.SUCCESS) {
                                            builder.add(new TextRun(paragraph, size));
                                        }
                                    }
                                    kez blocks = builder.build();
                                    backgroundLayer = new RectRunDrawable(blocks);
                                    textLayer = new TextRunDrawable(blocks);
                                } else {
                                    backgroundLayer = null;
                                    textLayer = null;
                                }

                                OverlayViewFactory overlayPeer = imagePeer.overlay.getPeer();
                                List<View> views = new ArrayList<>();
                                TransitionSet transitionSet = new TransitionSet();
                                // With sequential ordering, the untargeted fade-out runs first and
                                // the fade-ins then run one after another in the order they are
                                // added: translation background, translated text, then the scrim,
                                // highlight and selection layers.
                                transitionSet.setOrdering(TransitionSet.ORDERING_SEQUENTIAL);
                                transitionSet.addTransition(new Fade(2));
                                if (backgroundLayer != null) {
                                    View backgroundView = overlayPeer.createOverlayView(backgroundLayer);
                                    Transition backgroundFade = new Fade(1);
                                    backgroundFade.addTarget(backgroundView);
                                    transitionSet.addTransition(backgroundFade);
                                    // Views are added in list order, so the background sits under
                                    // the translated text, and the scrim, highlight and selection
                                    // layers end up on top.
                                    views.add(backgroundView);
                                    View textView = overlayPeer.createOverlayView(textLayer);
                                    overlayPeer.actionHandler.visualElements.create(79302).bind(textView);
                                    textView.setId(2131362719);
                                    Transition textFade = new Fade(1);
                                    textFade.addTarget(textView);
                                    transitionSet.addTransition(textFade);
                                    views.add(textView);
                                }
                                View scrimView = overlayPeer.createOverlayView(scrimLayer);
                                View highlightView = overlayPeer.createOverlayView(highlightOverlay);
                                View selectionView = overlayPeer.createOverlayView(selectionOverlay);
                                views.add(scrimView);
                                views.add(highlightView);
                                views.add(selectionView);
                                Transition fadeIn = new Fade(1);
                                fadeIn.addTarget(scrimView);
                                fadeIn.addTarget(highlightView);
                                fadeIn.addTarget(selectionView);
                                transitionSet.addTransition(fadeIn);
                                // The delayed transition must begin before the views are removed
                                // and added so that the change is captured and animated rather
                                // than applied at once.
                                TransitionManager.beginDelayedTransition(overlayPeer.overlay, transitionSet);
                                overlayPeer.overlay.removeAllViews();
                                int viewCount = views.size();
                                for (int i = 0; i < viewCount; i++) {
                                    overlayPeer.overlay.addView(views.get(i));
                                }

                                TextSelectionController textSelection = imagePeer.selectionController;
                                Rect selectionBounds = imagePeer.bounds;
                                // Throws a NullPointerException if the bounds are null, before the
                                // selection controller stores them.
                                selectionBounds.getClass();
                                textSelection.bounds = selectionBounds;
                                // The presenter is deactivated before its writing direction and
                                // handles are changed below.
                                textSelection.presenter.deactivate();
                                ToggleHandler selectionHandler = textSelection.presenter;

                                // Pick the writing direction shared by most paragraphs.
                                List directions = (kez) resultText.renderableParagraphs.stream()
                                        .map(ParagraphMappers.TO_WRITING_DIRECTION)
                                        .collect(FrameStoreHandleCollectors.TO_FRAME_STORE_HANDLE);
                                WritingDirection dominantDirection =
                                        WritingDirection.DEFAULT_WRITING_DIRECTION_LEFT_TO_RIGHT;
                                // Every constant starts at zero, so later lookups never return
                                // null; a paragraph direction outside the enum cannot occur.
                                EnumMap<WritingDirection, Integer> counts = new EnumMap<>(WritingDirection.class);
                                for (WritingDirection direction : WritingDirection.values()) {
                                    counts.put(direction, Integer.valueOf(0));
                                }
                                for (WritingDirection direction : (List<WritingDirection>) directions) {
                                    Integer count = counts.get(direction);
                                    count.getClass();
                                    counts.put(direction, Integer.valueOf(count.intValue() + 1));
                                }
                                WritingDirection[] allDirections = WritingDirection.values();
                                int maxCount = 0;
                                // Only a strictly greater count replaces the current winner, so
                                // ties go to the constant that comes first in values(). With no
                                // paragraphs, the left-to-right default stays. Example: directions
                                // A, B, B give counts A=1 and B=2, so B wins.
                                for (int i = 0; i < allDirections.length; i++) {
                                    WritingDirection direction = allDirections[i];
                                    Integer count = counts.get(direction);
                                    count.getClass();
                                    if (count.intValue() > maxCount) {
                                        maxCount = counts.get(direction);
                                        dominantDirection = direction;
                                    }
                                }
                                ((TextSelectionPresenter) selectionHandler).writingDirection = dominantDirection;
                                TextSelectionView textSelectionView = ((TextSelectionPresenter) selectionHandler).view;
                                TextSelectionViewImpl viewImpl = (TextSelectionViewImpl) textSelectionView;
                                // The ordinal picks which anchors act as start and end handles and
                                // hides the unused pair; ordinals 0 and 3 are treated alike, and
                                // any other ordinal leaves the handles as they were.
                                switch (dominantDirection.ordinal()) {
                                    case 0:
                                    case 3:
                                        viewImpl.bottomAnchor.setVisible(false);
                                        viewImpl.topAnchor.setVisible(false);
                                        viewImpl.startHandle = viewImpl.leftAnchor;
                                        viewImpl.endHandle = viewImpl.rightAnchor;
                                        break;
                                    case 1:
                                        viewImpl.bottomAnchor.setVisible(false);
                                        viewImpl.topAnchor.setVisible(false);
                                        viewImpl.startHandle = viewImpl.rightAnchor;
                                        viewImpl.endHandle = viewImpl.leftAnchor;
                                        break;
                                    case 2:
                                        viewImpl.leftAnchor.setVisible(false);
                                        viewImpl.rightAnchor.setVisible(false);
                                        viewImpl.startHandle = viewImpl.topAnchor;
                                        viewImpl.endHandle = viewImpl.bottomAnchor;
                                        break;
                                    default:
                                        break;
                                }

                                FrameStoreHandle<StartWordPosition> resultWords = resultText.getWordPositions();
                                // The block map is rebuilt from scratch and keyed by word index, 0
                                // to size-1, so no positions from the previous result remain.
                                textSelection.blockMap.clear();
                                for (int i = 0; i < resultWords.size(); i++) {
                                    textSelection.blockMap.put(i, resultWords.get(i));
                                }
                                Dismissible wordsListener = textSelection.overlay;
                                // With a bitmap already present, the listener is dismissed at
                                // once; otherwise the controller is only flagged to redraw later.
                                if (wordsListener != null) {
                                    if (textSelection.bitmap != null) {
                                        wordsListener.dismiss();
                                    } else {
                                        textSelection.needsRedraw = true;
                                    }
                                }
                                // Kept on the peer so that setAnnotations and dismissTextActions
                                // can update or clear these exact drawables later.
                                peer.highlightOverlay = highlightOverlay;
                                peer.selectionOverlay = selectionOverlay;

                                if (LensUtils.isSameLanguageState(currentState.translateToggleState)) {
                                    int translationStatus = resultProto.translationStatus;
                                    // The status is 1-based, so statusIndex 1 matches
                                    // translationStatus 2; a status of 0 throws a
                                    // NullPointerException.
                                    int statusIndex = translationStatus - 1;
                                    if (translationStatus == 0) {
                                        throw null;
                                    }
                                    switch (statusIndex) {
                                        case 1:
                                            // If the language picker has been shown before, the
                                            // user gets guidance naming the target language;
                                            // otherwise the target languages are loaded instead.
                                            if (currentState.wasLanguagePickerEverShown) {
                                                LensState state = peer.resultState;
                                                state.getClass();
                                                LensResult lensResult = state.result;
                                                lensResult.getClass();
                                                // SAME_LANGUAGE: the text is already in the target language.
                                                String displayName =
                                                        LensUtils.toLocale(lensResult.targetLanguage).getDisplayName();
                                                peer.showGuidanceText(
                                                        peer.fragmentHost.getResources().getString(2131951983, displayName));
                                                break;
                                            }
                                            peer.languagePickerStarter.loadTargetLanguages();
                                            break;
                                        default:
                                            break;
                                    }
                                    LensSettings settings = currentState.settings;
                                    if (currentState.isLanguageTooltipVisible) {
                                        settings.getClass();
                                        // The tooltip appears only when the state asks for it and
                                        // the settings hold no tooltip state yet.
                                        if (settings.tooltipState == null) {
                                            int offset = peer.fragmentHost.getResources()
                                                    .getDimensionPixelSize(2131165702);
                                            View tooltipView = peer.fragmentHost.getLayoutInflater().inflate(2131558593, null);
                                            peer.popupWindow = new PopupWindow(tooltipView, -2, -2, false);
                                            peer.popupWindow.setAnimationStyle(2132017912);
                                            peer.popupWindow.showAtLocation(peer.fragmentHost.requireView(),
                                                    Gravity.TOP | Gravity.END, 0, offset);
                                            // Dismiss the tooltip after a delay.
                                            Animator dismissTimer = ValueAnimator.ofInt(0, 1);
                                            // A zero-duration animator with a 3.5 s start delay
                                            // works as a timer; its end listener dismisses the
                                            // popup.
                                            dismissTimer.setStartDelay(3500L);
                                            dismissTimer.setDuration(0L);
                                            dismissTimer.addListener(new TooltipDismissListener(peer));
                                            dismissTimer.start();
                                            SettingsStore settingsStore = peer.speechController;
                                            // Marking the tooltip as shown runs asynchronously,
                                            // and its callback runs on whatever thread completes
                                            // the future.
                                            CloseableFactory.addCallback(settingsStore.markTooltipShown(),
                                                    new TooltipShownCallback(settingsStore), DirectExecutor.INSTANCE);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when the render block was left early, but it records nothing if the gate
            // was already cleared, for example by the no-text event 4.
            peer.logResultEvent(1);
        }

        Throwable error = result.error;
        if (error != null) {
            // A state may carry both a result and an error; the error path still runs and logs its
            // own code if the gate is still open.
            peer.logResultEvent(LensUtils2.errorCode(error));
            AccountId context = peer.clientContext;
            RetryFragment errorFragment = new RetryFragment();
            FragmentComponentProvider.ensureArguments(errorFragment);
            ComponentManagerFactory.setAccount(errorFragment, context);
            peer.addFragment("LensResultGuidanceNoNetworkFragment", errorFragment);
            LogHelper.logWithCause(ResultFragmentPeer.logger.atWarning(), "#error",
                    "com/google/android/libraries/lens/nbu/ui/result/ResultFragmentPeer$LensStateSubscriptionCallbacks",
                    "onNewData", '\u033a', "ResultFragmentPeer.java", error);
        }

        // Called after the state has been stored, so the panel visibility reflects this update's
        // loading and mode state.
        peer.updateOverlayVisibility();
        ResultLoadingAnimationView loadingView =
                (ResultLoadingAnimationView) peer.fragmentHost.requireView().findViewById(R.id.loading_animation);
        // Mode state 1 restarts the looping intro segment from frame 0; any other state, including
        // 2 when no state exists, fades the animation out.
        if (peer.getModeState() == 1) {
            ResultLoadingAnimationPeer animationPeer = loadingView.getPeer();
            animationPeer.frameIndex = 0;
            animationPeer.restarting = false;
            animationPeer.view.setRepeatCount(-1);
            animationPeer.view.setVisibility(View.VISIBLE);
            // Limits playback to the frames before the first start offset.
            animationPeer.view.setMinAndMaxFrame(0, ResultLoadingAnimationPeer.START_OFFSETS[0] - 1);
            animationPeer.view.playAnimation();
            return;
        }
        ResultLoadingAnimationPeer animationPeer = loadingView.getPeer();
        // The restarting flag is set before the one-second fade so the listener can tell this
        // fade-out apart from a restart.
        animationPeer.restarting = true;
        animationPeer.view.animate().setDuration(1000L).alpha(0.0F)
                .setListener(new LoadingAnimationListener(animationPeer));
    }

    @Override
    public void onFailure(Throwable t) {
        // Any failure of the LensState subscription is turned into an AssertionError and crashes
        // the app instead of being handled.
        throw new AssertionError(t);
    }

    @Override
    public void onComplete() {

    }
}
