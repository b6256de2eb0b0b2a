/*
 * Builds and holds the peer object for a storage indicator view. initPeer reads a ViewBindings
 * component, checks that its view is this class, takes a tooltip view factory and a tooltip data
 * store from the parent component, and constructs a StorageIndicatorPeer around them. The
 * Context-only and ViewContextWrapper constructors create the peer at once, while the AttributeSet
 * constructors wait for onFinishInflate. getPeer works only after one of those paths has run, and
 * onVisibilityChanged forwards the visibility to the peer's optional indicator controller.
 */
package com.google.android.apps.cameralite.storage.ui.indicator;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ViewBindings;
import unnamed.StorageIndicatorViewBase;
import unnamed.StorageIndicatorPeer;
import unnamed.TooltipViewFactory;
import unnamed.EventPublisher;
import unnamed.ComponentAware;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;
import unnamed.ContextWrapperFactory;
import unnamed.ComponentManager;
import unnamed.ModuleFactories;

public final class StorageIndicatorView extends StorageIndicatorViewBase implements ComponentAware<StorageIndicatorPeer> {
    /**
     * Null until initPeer assigns it and never reassigned afterwards, because initPeer returns
     * early once it is set.
     */
    private StorageIndicatorPeer peer;

    @Deprecated
    public StorageIndicatorView(Context context) {
        super(context);
        initPeer();
    }
    /**
     * The AttributeSet constructors leave the peer null; onFinishInflate creates it after
     * inflation.
     */
    public StorageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public StorageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public StorageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StorageIndicatorView(ViewContextWrapper wrapper) {
        super(wrapper);
        initPeer();
    }

    private final void initPeer() {
        if (peer == null) {
            Object component;
            try {
                // A component of the wrong type fails this cast, and the ClassCastException is
                // rethrown as an IllegalStateException that points at missing test entry points.
                component = (ViewBindings) get();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ViewBindings inst = (ViewBindings) component;
            View view = inst.view;
            // The bound view must be this class; any other wrapper type stops construction before
            // a peer is made.
            if (!(view instanceof StorageIndicatorView)) {
                throw new IllegalStateException(new StringBuilder(154 + String.valueOf(StorageIndicatorPeer.class).length() + String.valueOf(view.getClass()).length()).append("Attempt to inject a View wrapper of type ").append(StorageIndicatorPeer.class).append(", but the wrapper available is of type: ").append(view.getClass()).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
            }
            StorageIndicatorView storageIndicatorView = (StorageIndicatorView) view;
            ModuleFactories.checkNotNullFromProvides(storageIndicatorView);
            TooltipViewFactory quickSettingDataProvider = inst.parentComponent.tooltipViewFactory();
            EventPublisher quickSettingDismissController = inst.parentComponent.activityComponent.applicationScope.activityScope.getTooltipDataStore();
            peer = new StorageIndicatorPeer(storageIndicatorView, quickSettingDataProvider, quickSettingDismissController);
            Context context = this.getContext();
            // Unwraps nested ContextWrappers until it reaches a component manager, a fragment
            // context wrapper, a wrapper factory or a context that is not a wrapper.
            while (context instanceof ContextWrapper && !(context instanceof ComponentManager) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            // Only a fragment host context is accepted; anything else makes the view throw an
            // IllegalStateException that names its class.
            if (!(context instanceof TikTokFragmentHost)) {
                String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public final StorageIndicatorPeer getPeer() {
        StorageIndicatorPeer storageIndicatorPeer = this.peer;
        if (storageIndicatorPeer == null) {
            // Throws instead of returning null, so using the peer before onFinishInflate on an
            // inflated view fails at the call site.
            throw new IllegalStateException("peer() called before initialized.");
        }
        return storageIndicatorPeer;
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }

    protected final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Visibility can change before onFinishInflate has run, so the peer is created here as
        // well; if the indicator controller Optional is empty, nothing is forwarded.
        initPeer();
        StorageIndicatorPeer storageIndicatorPeer = this.peer;
        if(storageIndicatorPeer.indicatorController.isPresent()) {
            storageIndicatorPeer.indicatorController.get().setVisibility(visibility);
        }
    }
}
