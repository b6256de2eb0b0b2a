/*
 * Creates and owns the peer for a quick setting view. initPeer takes a ViewBindings component and
 * pulls a camera logger, a tracer, the onboarding store and two tooltip objects from the parent
 * and activity components. It checks that the bound view is a QuickSettingView and passes all six
 * values to the QuickSettingViewPeer constructor. The Context-only and ViewContextWrapper
 * constructors build the peer at once; otherwise onFinishInflate builds it, and getPeer throws
 * until then. Visibility changes are forwarded to the peer's optional animation.
 */
package com.google.android.apps.cameralite.toplayout;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ViewBindings;
import unnamed.InteractionLoggerImpl;
import unnamed.OnboardingDataSource;
import unnamed.TooltipViewFactory;
import unnamed.EventPublisher;
import unnamed.QuickSettingViewBase;
import unnamed.QuickSettingViewPeer;
import unnamed.ComponentAware;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;
import unnamed.ContextWrapperFactory;
import unnamed.TraceWrapper;
import unnamed.ComponentManager;
import unnamed.ModuleFactories;

public final class QuickSettingView extends QuickSettingViewBase implements ComponentAware<QuickSettingViewPeer> {
    /**
     * Assigned once by initPeer and never cleared, so the null check there turns repeated calls
     * from onFinishInflate and onVisibilityChanged into no-ops.
     */
    private QuickSettingViewPeer peer;

    @Deprecated
    public QuickSettingView(Context context) {
        super(context);
        initPeer();
    }
    /**
     * No peer is made here; for inflated views, initPeer runs in onFinishInflate after all
     * children have been inflated.
     */
    public QuickSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public QuickSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public QuickSettingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public QuickSettingView(ViewContextWrapper wrapper) {
        super(wrapper);
        initPeer();
    }

    private final void initPeer() {
        if (peer == null) {
            Object component;
            try {
                // If the component does not implement ViewBindings the cast fails, and this is
                // reported as a missing entry point.
                component = (ViewBindings) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ViewBindings inst = (ViewBindings) component;
            View view;
            TooltipViewFactory quickSettingDataProvider;
            EventPublisher quickSettingDismissController;
            OnboardingDataSource editOptionsDescriptor;
            InteractionLoggerImpl cameraLoggerImpl = inst.parentComponent.activityComponent.applicationScope.activityScope.getCameraLogger();
            view = inst.view;
            // Rejects a bindings object whose view is some other class; the message names the peer
            // type and the actual view class.
            if (!(view instanceof QuickSettingView)) {
                throw new IllegalStateException(new StringBuilder(154 + String.valueOf(QuickSettingViewPeer.class).length() + String.valueOf(view.getClass()).length()).append("Attempt to inject a View wrapper of type ").append(QuickSettingViewPeer.class).append(", but the wrapper available is of type: ").append(view.getClass()).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
            }
            QuickSettingView quickSettingView = (QuickSettingView) view;
            ModuleFactories.checkNotNullFromProvides(quickSettingView);
            TraceWrapper eventHandler = inst.parentComponent.activityComponent.applicationScope.activityScope.getTracer();
            quickSettingDataProvider = inst.parentComponent.tooltipViewFactory();
            quickSettingDismissController = inst.parentComponent.activityComponent.applicationScope.activityScope.getTooltipDataStore();
            editOptionsDescriptor = inst.parentComponent.activityComponent.applicationScope.activityScope.getOnboardingStore();
            // The arguments follow the peer constructor's order: logger, view, tracer, tooltip
            // view factory, tooltip data store, onboarding store.
            peer = new QuickSettingViewPeer(cameraLoggerImpl, quickSettingView, eventHandler, quickSettingDataProvider, quickSettingDismissController, editOptionsDescriptor);
            Context contexts = this.getContext();
            // Walks down the base contexts of ContextWrappers, stopping at a component manager, a
            // fragment context wrapper or a wrapper factory; a context that is not a wrapper also
            // ends the loop.
            while (contexts instanceof ContextWrapper && !(contexts instanceof ComponentManager) && !(contexts instanceof ViewComponentManager.FragmentContextWrapper) && !(contexts instanceof ContextWrapperFactory)) {
                contexts = ((ContextWrapper)contexts).getBaseContext();
            }
            // Only a fragment host context passes; anything else throws an IllegalStateException
            // naming this view's class.
            if (!(contexts instanceof TikTokFragmentHost)) {
                String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public final QuickSettingViewPeer getPeer() {
        QuickSettingViewPeer quickSettingViewPeer = this.peer;
        if (quickSettingViewPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return quickSettingViewPeer;
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // initPeer runs first because visibility callbacks may arrive before onFinishInflate; an
        // empty animation Optional means the change is ignored.
        initPeer();
        QuickSettingViewPeer quickSettingViewPeer = this.peer;
        if(quickSettingViewPeer.animation.isPresent()) {
            quickSettingViewPeer.animation.get().setVisibility(visibility);
        }
    }
}
