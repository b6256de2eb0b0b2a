/*
 * Handles result-screen events for a ResultFragmentPeer. The constructor overload chosen sets
 * kind, and kind fixes both the event type expected and the branch taken: 0 load state, 1 retry, 2
 * error state, 3 default mode, 4 other mode, anything else the mode-enabled key. Each branch casts
 * the event, acts on the peer's fragments, views, player or text selection, and returns
 * ClickBehavior.FIRST. Load state restyles the mode buttons for its code. Retry reprocesses the
 * result source, and other mode toggles read-aloud playback. The last branch highlights or
 * restores text selection, refreshes the text panel or launches a search.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;

import com.google.android.libraries.lens.nbu.ui.result.ResultImageLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

final class ResultEventHandler2 implements ComponentFactory3 {
    final ResultFragmentPeer peer;
    /**
     * Zero for the single-argument constructor, and 1 to 5 for the byte[], char[], short[], int[]
     * and boolean[] overloads; the array values are never read.
     */
    private int kind;

    public ResultEventHandler2(ResultFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final ClickBehavior create(Event2 event) {

        // Each branch casts the event to its own type, so an event that does not match kind throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ResultLoadState resultLoadState = (ResultLoadState) event;
                ResultFragmentPeer peer1 = this.peer;
                int i1 = resultLoadState.getCode();
                SearchFragment modeButtonsFragment = (SearchFragment) peer1.fragmentHost.x().E("LensModeButtonsFragment");
                // Throws NullPointerException right here if the lookup returned null, before the
                // peer is used.
                modeButtonsFragment.getClass();
                ModeButtonStyler buttonsPeer = modeButtonsFragment.getPeer();
                // Code 5 disables the mode button and every other code enables it; the same flag
                // is stored as selected.
                boolean enabled = i1 != 5;
                View buttonsView = buttonsPeer.resourceProvider.ap();
                buttonsPeer.selected = enabled;
                View modeButton = buttonsView.findViewById(2131362544);
                // The looked-up view is cast to match compact, so the inflated button
                // type must agree with that flag.
                if (buttonsPeer.compact) {
                    buttonsPeer.applyExtendedButtonStyle((ExtendedFloatingActionButton) modeButton, enabled);
                } else {
                    buttonsPeer.applyFabStyle((FloatingActionButton) modeButton, enabled);
                }
                if (peer1.supportsTextActions) {
                    ModeButtonStyler buttonsPeer2 = modeButtonsFragment.getPeer();
                    // Code 5 maps to button state 1 and every other code to 2, and the one state
                    // is applied to all three buttons.
                    int buttonState = i1 == 5 ? 1 : 2;
                    // All three lookups are cast to ExtendedFloatingActionButton, so when text
                    // actions are supported these ids must be extended buttons.
                    buttonsPeer2.updateButtonForMode(
                            (ExtendedFloatingActionButton) buttonsPeer2.resourceProvider.ap().findViewById(2131362544), buttonState);
                    buttonsPeer2.updateButtonForMode(
                            (ExtendedFloatingActionButton) buttonsPeer2.resourceProvider.ap().findViewById(2131362717), buttonState);
                    buttonsPeer2.updateButtonForMode(
                            (ExtendedFloatingActionButton) buttonsPeer2.resourceProvider.ap().findViewById(2131362480), buttonState);
                    View label = buttonsPeer2.resourceProvider.ap().findViewById(2131362545);
                    // Labels are only shown in the compact button state.
                    int labelVisibility = buttonState == 1 ? 0 : 8;
                    // 0 and 8 are View.VISIBLE and View.GONE, applied alike to all three labels.
                    label.setVisibility(labelVisibility);
                    buttonsPeer2.resourceProvider.ap().findViewById(2131362718).setVisibility(labelVisibility);
                    buttonsPeer2.resourceProvider.ap().findViewById(2131362481).setVisibility(labelVisibility);
                }
                return ClickBehavior.FIRST;
            case 1:
                RetryEvent retryEvent = (RetryEvent) event;
                ResultFragmentPeer peer = this.peer;
                // The new state is set before processState so the processing sees it.
                peer.resultSource.updateState(ProtoConverter.loaded);
                peer.resultSource.processState();
                fs fragmentManager = peer.fragmentHost.x();
                es fragment = fragmentManager.E("LensResultGuidanceNoNetworkFragment");
                // With nothing under that tag there is nothing to act on, so the transaction is
                // skipped.
                if (fragment == null) {
                    return ClickBehavior.FIRST;
                }
                gc transaction = fragmentManager.e();
                transaction.k(fragment);
                transaction.b();
                return ClickBehavior.FIRST;
            case 2:
                ResultErrorState resultErrorState = (ResultErrorState) event;
                ResultFragmentPeer peer2 = this.peer;
                int i = resultErrorState.getCode();
                // Only code 5 takes this path, and the coordinator is recreated only when
                // flagEnabled is set.
                if (i == 5) {
                    es fragment2 = peer2.fragmentHost.x().E("LensWebCoordinatorFragmentTag");
                    if (fragment2 != null) {
                        gc transaction2 =
                                peer2.fragmentHost.x().e();
                        transaction2.k(fragment2);
                        transaction2.b();
                    }
                    if (peer2.flagEnabled) {
                        ResultPanelPeer.createCoordinator(peer2.clientContext, peer2.fragmentHost);
                    }
                }
                // Code 1 returns before the mode buttons fragment is looked up; every path of this
                // branch returns FIRST.
                if (i == 1) {
                    return ClickBehavior.FIRST;
                }
                SearchFragment modeButtonsFragment2 = (SearchFragment) peer2.fragmentHost.x().E("LensModeButtonsFragment");
                return ClickBehavior.FIRST;
            case 3:
                DefaultModeEvent event1 = (DefaultModeEvent) event;
                // The event only has an effect when the peer supports text actions.
                if (this.peer.supportsTextActions) {
                    peer = this.peer;
                    peer.dismissLensWeb();
                }
                return ClickBehavior.FIRST;
            case 4:
                OtherModeEvent otherModeEvent = (OtherModeEvent) event;
                ResultFragmentPeer peer3 = this.peer;
                peer3.hideOverlayText();
                if (peer3.supportsTextActions) {
                    peer3.dismissLensWeb();
                }
                // Works as a play/stop toggle. If the display state is playing, the player is
                // stopped. Otherwise, playback of the current result content is requested.
                if (peer3.displayState.isPlaying()) {
                    peer3.presenter.stopPlayer();
                } else {
                    RenderableText content = peer3.getResultContent();
                    // With no result content there is nothing to read, so only the text actions
                    // are dismissed.
                    if (content != null) {
                        ListenDataService presenter = peer3.presenter;

                        ResultBuilder builder = new ResultBuilder(null);
                        builder.allText = content;
                        builder.imageSizePreZoom = peer3.getImageSize();
                        builder.screenSize = ScreenSizes.of(peer3.fragmentHost.requireActivity());
                        builder.zoomedImagePos = peer3.getResultBounds();
                        kez<StartWordPosition> selectedWords = peer3.annotations;
                        // annotations is checked on its own first, so a null value fails with this
                        // message rather than in the required-property check below.
                        if (selectedWords == null) {
                            throw new NullPointerException("Null selectedWords");
                        }
                        builder.selectedWords = selectedWords;
                        // Collects the name of each required property that is null, each with a
                        // leading space; e.g. null screenSize and zoomedImagePos give "Missing
                        // required properties: screenSize zoomedImagePos".
                        String missing = builder.allText == null ? " allText" : "";
                        if (builder.selectedWords == null) {
                            missing = missing.concat(" selectedWords");
                        }
                        if (builder.imageSizePreZoom == null) {
                            missing = missing.concat(" imageSizePreZoom");
                        }
                        if (builder.screenSize == null) {
                            missing = missing.concat(" screenSize");
                        }
                        if (builder.zoomedImagePos == null) {
                            missing = missing.concat(" zoomedImagePos");
                        }
                        if (!missing.isEmpty()) {
                            throw new IllegalStateException("Missing required properties:".concat(missing));
                        }
                        // builder.options is passed through unchanged, since this method never
                        // sets it.
                        PlayRequest request = new PlayRequest(builder.allText, builder.options, builder.selectedWords,
                                builder.imageSizePreZoom, builder.screenSize, builder.zoomedImagePos);
                        presenter.eventLogger.log(LensNbuEvents.LENS_NBU_READ_ALOUD_PLAYBACK_REQUESTED);

                        // active, the traffic tag and the PLAYING state are all set before the
                        // asynchronous start below; a failure of that start is handed to
                        // Logger2.logOnFailure with the given message.
                        presenter.active = true;
                        ((SpeakrTtsPlayer) presenter.player).trafficTag = "LensGo_UserRequests";
                        presenter.updateState(LoadingStateOperator.PLAYING);
                        Logger2.logOnFailure(presenter.dispatcher.c(
                                TracePropagation.propagateAsyncCallable(new ListenStarter(presenter, request)), presenter.executor),
                                "The play request to Speakr failed.");
                    }
                    peer3.dismissTextActions();
                }
                return ClickBehavior.FIRST;
            default:
                ModeEnabledKey modeEnabledKey = (ModeEnabledKey) event;
                ResultFragmentPeer peer4 = this.peer;
                // Playback state is read before stopPlayer, which then runs whatever that state
                // was.
                boolean chipLoading = peer4.displayState.isPlaying();
                peer4.presenter.stopPlayer();
                RenderableText renderableText = peer4.getResultContent();
                if (renderableText != null) {
                    String resultText = peer4.getResultText();
                    // If playback was running or the result text is empty, selection is shown on
                    // the image instead of acting on the text.
                    if (chipLoading || resultText.isEmpty()) {
                        ResultImagePeer resultImagePeer =
                                ((ResultImageLayout) peer4.fragmentHost.ap().findViewById(2131362511)).getPeer();
                        TextSelectionController controller = resultImagePeer.selectionController;
                        kez<SelectionItem> cachedResults = controller.cachedResults;
                        // With no cached selection, a guidance message is shown and all word boxes
                        // are unioned into one path and flashed. Alpha animates from 180 to 0 over
                        // 1800 ms, then ResetOnEndListener runs.
                        if (cachedResults == null) {
                            peer4.showGuidanceMessage(2131951949);
                            PathHighlightDrawable highlight = peer4.selectionOverlay;
                            highlight.getClass();
                            List words = renderableText.getWordPositions();
                            HighlightPathFactory pathBuilder = new HighlightPathFactory(0, 0, 0);
                            Path path = new Path();
                            int size = words.size();
                            for (int index = 0; index < size; index++) {
                                RenderableWord word = ((StartWordPosition) words.get(index)).word;
                                // A missing word or box falls back to its DEFAULT_INSTANCE, so the
                                // loop never dereferences null.
                                if (word == null) {
                                    word = RenderableWord.DEFAULT_INSTANCE;
                                }
                                RotatedBox box = word.box;
                                if (box == null) {
                                    box = RotatedBox.DEFAULT_INSTANCE;
                                }
                                // Each box is scaled to the highlight's size, made into a path
                                // rotated by the box rotation converted from radians to degrees,
                                // and unioned into path.
                                path.op(pathBuilder.createPath(RotatedBoxes.toRectF(RotatedBoxes.scaleToImage(box, highlight.size)),
                                        (float) Math.toDegrees(box.rotation)), Path.Op.UNION);
                            }
                            highlight.path = path;
                            highlight.animator = ValueAnimator.ofInt(180, 0);
                            highlight.animator.setDuration(1800L);
                            highlight.animator.addUpdateListener(new DrawableAlphaListener(highlight));
                            highlight.animator.addListener(new ResetOnEndListener(highlight));
                            highlight.animator.start();
                        } else {
                            ((TextSelectionPresenter) controller.presenter).restoreSelection(cachedResults, true, 1);
                            ImageLayoutCallback listener = resultImagePeer.listener;
                            if (listener != null) {
                                listener.onOverlayChanged(resultImagePeer.selectionController.getTextBlocks());
                            }
                        }
                    } else if (peer4.supportsTextActions) {
                        // In enabled mode, the current selection is cached and deactivated and
                        // annotations is set to kez.t(); otherwise the text panel is updated.
                        if (modeEnabledKey.getEnabled()) {
                            ResultImagePeer resultImagePeer2 =
                                    ((ResultImageLayout) peer4.fragmentHost.ap().findViewById(2131362511)).getPeer();
                            resultImagePeer2.refreshSelection();
                            peer4.setAnnotations(kez.t());
                        } else {
                            peer4.updateTextPanel();
                        }
                    } else {
                        // Without text-action support, the result text goes straight to a search.
                        peer4.panelFactory.launchSearch(resultText);
                    }
                }
                return ClickBehavior.FIRST;

        }
    }

    public ResultEventHandler2(ResultFragmentPeer peer, byte[] b) {
        this.kind = 1;
        this.peer = peer;
    }

    public ResultEventHandler2(ResultFragmentPeer peer, char[] c) {
        this.kind = 2;
        this.peer = peer;
    }

    public ResultEventHandler2(ResultFragmentPeer peer, short[] s) {
        this.kind = 3;
        this.peer = peer;
    }


    public ResultEventHandler2(ResultFragmentPeer peer, int[] i) {
        this.kind = 4;
        this.peer = peer;
    }

    public ResultEventHandler2(ResultFragmentPeer peer, boolean[] z) {
        this.kind = 5;
        this.peer = peer;
    }

}
