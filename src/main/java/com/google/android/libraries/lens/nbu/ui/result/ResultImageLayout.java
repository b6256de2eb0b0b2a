/*
 * Routes each touch on the result image to a zoom view and a text-selection view, based on the
 * gesture the peer's GestureTracker2 tracks. Whichever view should not act receives a synthetic
 * CANCEL. The peer is fetched lazily from the injected component, either in the programmatic
 * constructors or after XML inflation, and its context must lead to a TikTokFragmentHost. Window
 * attach and detach add and remove one traced zoom-change observer, which is kept in peer.tag
 * between the two calls. Saved state records the word range of an active text selection; on
 * restore that range is queued as a pending intent for the selection presenter.
 */
package com.google.android.libraries.lens.nbu.ui.result;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.Observable2;
import unnamed.GestureUtils;
import unnamed.TextSelectionPresenter;
import unnamed.ToggleHandler;
import unnamed.TouchEventSnapshot;
import unnamed.GestureType2;
import unnamed.GestureTracker2;
import unnamed.ResultImageLayoutBinder;
import unnamed.ZoomChangeListener;
import unnamed.ResultImagePeer;
import unnamed.HasResultPeer;
import unnamed.TextSelectionController;
import unnamed.InjectableResultImageLayout;
import unnamed.ComponentAware;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;
import unnamed.ContextWrapperFactory;
import unnamed.PeerInitRegistry;
import unnamed.TracedObserver;
import unnamed.Scheduler;
import unnamed.ComponentManager;

/** Layout that routes touch events between the result image's zoom and text-selection views. */
public final class ResultImageLayout extends InjectableResultImageLayout
        implements ComponentAware<ResultImagePeer> {
    /**
     * Null until initPeer assigns it; getPeer fills it on demand, while peer() only reads it.
     */
    public ResultImagePeer peer;

    /**
     * Constructor for inflating via XML.
     */
    public ResultImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultImageLayout(ViewContextWrapper fragmentContextWrapper) {
        super(fragmentContextWrapper);
        // Programmatic constructors resolve the peer at once; the attribute-set constructors leave
        // that to onFinishInflate.
        initPeer();
    }

    @Deprecated
    public ResultImageLayout(Context context) {
        super(context);
        initPeer();
    }

    public ResultImageLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ResultImageLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initPeer() {
        // Makes repeated calls from constructors, onFinishInflate and getPeer cheap no-ops once
        // the peer exists.
        if (peer == null) {
            HasResultPeer hasPeer;
            try {
                hasPeer = (HasResultPeer) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in"
                                + " your @TestRoot, check that you're not missing the one for this class.",
                        e);
            }

            // The binder is registered before the component creates the peer. It is unregistered
            // if creation throws while peer is still null, or if creation returns null; otherwise
            // it stays registered.
            ResultImageLayoutBinder binder = new ResultImageLayoutBinder(this);
            PeerInitRegistry.register(binder);
            ResultImagePeer createdPeer;
            try {
                createdPeer = this.peer = hasPeer.getPeer();
            } catch (Throwable e) {
                if (peer == null) {
                    PeerInitRegistry.unregister(binder);
                }
                throw e;
            }
            if (createdPeer == null) {
                PeerInitRegistry.unregister(binder);
            }
            // Gives the peer a back-reference to the layout it serves.
            peer.layout = this;

            // Verify that the view is attached to a TikTok fragment context.
            Context context = getContext();
            // Unwraps ContextWrapper layers until it reaches a component manager or fragment
            // wrapper. For example, a plain Activity context unwraps all the way to its base
            // context, which is not a TikTokFragmentHost, so the check below throws.
            while (context instanceof ContextWrapper
                    && !(context instanceof ComponentManager)
                    && !(context instanceof ViewComponentManager.FragmentContextWrapper)
                    && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentHost)) {
                String valueOf = String.valueOf(getClass().toString());
                throw new IllegalStateException(
                        new StringBuilder(valueOf.length() + 57)
                                .append("TikTok View ")
                                .append(valueOf)
                                .append(", cannot be attached to a non-TikTok Fragment")
                                .toString());
            }
        }
    }

    /**
     * Unlike peer(), this initializes the peer if needed, so it also works before onFinishInflate
     * has run.
     */
    public ResultImagePeer getPeer() {
        initPeer();
        return peer;
    }

    @Override
    public ResultImagePeer peer() {
        ResultImagePeer result = peer;
        if (result == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // All state is kept in the peer's helper. Each call updates it before routing the event.
        ResultImagePeer peer = getPeer();
        GestureTracker2 helper = peer.helper;
        // Ignore an event that repeats the previous one.
        TouchEventSnapshot lastEvent = helper.lastEvent;
        // An event is skipped only when its masked action and event time both equal the stored
        // snapshot, for example a second ACTION_MOVE with the same time.
        if (lastEvent == null
                || event == null
                || lastEvent.action != event.getActionMasked()
                || lastEvent.eventTime != event.getEventTime()) {
            // The first event of a gesture records its start point and sets the current type to
            // TOUCH.
            if (!helper.singleTapConfirmed) {
                helper.singleTapConfirmed = true;
                helper.lastDownPoint.set(event.getX(), event.getY());
                helper.currentGesture = GestureType2.TOUCH;
            }

            // The gesture, scale and double-tap detectors see the event in that order; only the
            // scale detector is conditional.
            helper.gestureDetector.onTouchEvent(event);

            // The scale detector skips an event that quickly follows the release of a drag.
            TouchEventSnapshot previousEvent = helper.lastEvent;
            if (previousEvent == null
                    || previousEvent.action != MotionEvent.ACTION_UP
                    || !GestureTracker2.dragGestures.contains(helper.previousGesture)
                    || event.getEventTime() - previousEvent.eventTime
                            >= GestureTracker2.doubleTapTimeout) {
                helper.scaleDetector.onTouchEvent(event);
            }

            helper.doubleTapDetector.onTouchEvent(event);

            // Clearing singleTapConfirmed on UP (unless a first tap is pending) and on CANCEL
            // makes the next event restart the gesture as TOUCH.
            if (event.getActionMasked() == MotionEvent.ACTION_UP
                    && helper.currentGesture != GestureType2.FIRST_TAP) {
                helper.singleTapConfirmed = false;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                helper.singleTapConfirmed = false;
            }

            // Stored after the detectors run, so the checks above compared against the previous
            // event rather than this one.
            helper.lastEvent = new TouchEventSnapshot(event);

            if (peer.helper.isInState(GestureType2.TOUCH)) {
                // Text selection gets the transformed event, the zoom view the original one.
                peer.selectionView.handleTouchEvent(peer.transformEvent(event));
                peer.zoomView.dispatchTouchEvent(event);
            } else if (peer.helper.isInState(GestureType2.DRAG, GestureType2.DRAG_X, GestureType2.DRAG_Y)) {
                // Text selection gets the transformed event. While dirty, the zoom view gets a
                // CANCEL event; otherwise the zoom view gets the original event and text selection
                // a CANCEL event.
                peer.selectionView.handleTouchEvent(peer.transformEvent(event));
                if (peer.dirty) {
                    peer.zoomView.dispatchTouchEvent(ResultImagePeer.createCancelEvent());
                } else {
                    peer.zoomView.dispatchTouchEvent(event);
                    peer.selectionView.handleTouchEvent(ResultImagePeer.createCancelEvent());
                }
            } else if (peer.helper.isInState(GestureType2.ZOOM, GestureType2.FLING)) {
                // On zoom or fling: zoom view gets the original event, text selection a CANCEL
                // event.
                peer.zoomView.dispatchTouchEvent(event);
                peer.selectionView.handleTouchEvent(ResultImagePeer.createCancelEvent());
            } else {
                // Otherwise text selection gets the transformed event, the zoom view a CANCEL
                // event.
                peer.selectionView.handleTouchEvent(peer.transformEvent(event));
                peer.zoomView.dispatchTouchEvent(ResultImagePeer.createCancelEvent());
            }
        }
        // Returns true for every event, including skipped duplicates. The layout claims the whole
        // gesture, and the two views receive events only through the routing above.
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ResultImagePeer peer = getPeer();
        Observable2 observable = peer.zoomView.changeObservable;
        Scheduler tracer = peer.scheduler;
        ZoomChangeListener observer = new ZoomChangeListener(peer);
        // The zoom-change observer is wrapped with the peer's scheduler, and a new wrapper is
        // created on each attach.
        TracedObserver tracedObserver = new TracedObserver(tracer, observer);
        synchronized (observable.observers) {
            // Fails if adding reports the observer was already present; the lock guards the shared
            // observer collection.
            GestureUtils.checkState(
                    observable.observers.add(tracedObserver),
                    String.format("Observer %s previously registered.", tracedObserver));
        }
        // Kept so that detach removes exactly this instance.
        peer.tag = tracedObserver;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ResultImagePeer peer = getPeer();
        Object obj = peer.tag;
        // Null when no observer is registered, so detach without a prior attach does nothing.
        if (obj != null) {
            Observable2 observable = peer.zoomView.changeObservable;
            synchronized (observable.observers) {
                boolean removed = observable.observers.remove(obj);
                // Throws if the observer was already removed by other code.
                if (!removed) {
                    throw new IllegalArgumentException(
                            String.format("Remove inexistant Observer %s.", obj));
                }
            }
            peer.tag = null;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Assumes the state is the Bundle built by onSaveInstanceState, with the superclass state
        // nested under its own key.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("SUPER_SAVED_INSTANCE_STATE_KEY"));
        ResultImagePeer peer = getPeer();
        Bundle savedValues = (Bundle) bundle.getParcelable("PEER_SAVED_INSTANCE_STATE_KEY");

        // Both keys must be present. Save writes them together, and only when a start index of 0
        // or more exists.
        if (!(savedValues.containsKey("LensSelectedStartWordIndex")
                && savedValues.containsKey("LensSelectedEndWordIndex"))) {
            return;
        }
        TextSelectionController selectionController = peer.selectionController;
        int startWordIndex = savedValues.getInt("LensSelectedStartWordIndex");
        int endWordIndex = savedValues.getInt("LensSelectedEndWordIndex");
        ToggleHandler selectionHandler = selectionController.presenter;
        // The presenter gets a copy of this intent as pendingIntent, carrying invocation mode 0,
        // the word range and the point (0, 0).
        Intent intent = new Intent();
        intent.putExtra("invocation_mode", 0);
        intent.putExtra("selection_start", startWordIndex);
        intent.putExtra("selection_end", endWordIndex);
        intent.putExtra("invocation_point", new Point(0, 0));
        ((TextSelectionPresenter) selectionHandler).pendingIntent = new Intent(intent);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUPER_SAVED_INSTANCE_STATE_KEY", super.onSaveInstanceState());
        ResultImagePeer peer = getPeer();
        Bundle bundle2 = new Bundle();
        TextSelectionController selectionController = peer.selectionController;
        // The end index stays -1 if the presenter is not active when it is read.
        int index = -1;
        if (selectionController != null) {
            int startWordIndex =
                    selectionController.presenter.isActive()
                            ? ((TextSelectionPresenter) selectionController.presenter).start.wordIndex
                            : -1;
            // If the startWordIndex is nonnegative, the word selection is active.
            if (startWordIndex >= 0) {
                // For example, a selection from word 3 to word 7 stores 3 and 7; with no active
                // selection both keys are omitted.
                bundle2.putInt("LensSelectedStartWordIndex", startWordIndex);
                TextSelectionController selectionController2 = peer.selectionController;
                if (selectionController2.presenter.isActive()) {
                    index = ((TextSelectionPresenter) selectionController2.presenter).end.wordIndex;
                }
                bundle2.putInt("LensSelectedEndWordIndex", index);
            }
        }
        // The peer bundle is always stored, even when empty, so restore always finds it under this
        // key.
        bundle.putParcelable("PEER_SAVED_INSTANCE_STATE_KEY", bundle2);
        return bundle;
    }
}
