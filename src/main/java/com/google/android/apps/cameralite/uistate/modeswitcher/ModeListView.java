/*
 * Runs a horizontal list of mode buttons and delegates layout, measurement and enabled state to a
 * ModeListAdapter peer. initPeer builds the peer from a view tracer, a mode string provider, a
 * typed array and a cached context wrapper, then links the peer back through its modeListView
 * field. onMeasure pads the list so the first and last buttons can reach the horizontal centre.
 * onLayout records each button's span against its CameraMode in the peer's modeEvents. The super$
 * helpers let the peer reach the base-class behaviour that these overrides replace.
 */
package com.google.android.apps.cameralite.uistate.modeswitcher;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Map;

import unnamed.ActivityScopeComponent;
import unnamed.FragmentComponent;
import unnamed.ViewBindings;
import unnamed.CameraMode;
import unnamed.ModeStringProvider;
import unnamed.HiltModeListView;
import unnamed.ModeListViewBinder;
import unnamed.ModeListAdapter;
import unnamed.ModeListViewHolder;
import unnamed.ModeListStyleable;
import unnamed.ModalSelectorModule;
import unnamed.ComponentAware;
import com.google.common.collect.Range;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;
import unnamed.ContextWrapperFactory;
import unnamed.PeerInitRegistry;
import unnamed.ViewTracer;
import unnamed.StyledAttributes;
import unnamed.ComponentManager;
import unnamed.ModuleFactories;

public final class ModeListView extends HiltModeListView implements ComponentAware<ModeListAdapter>, StyledAttributes {
    /**
     * Null until initPeer constructs it; onLayout, onMeasure, setEnabled and setOrientation get it
     * through ensurePeer, which either returns it non-null or throws.
     */
    public ModeListAdapter peer;
    /**
     * Read in the AttributeSet constructors and null for the Context-only and ViewContextWrapper
     * ones; initPeer recycles it after the peer has been built.
     */
    private final TypedArray typedAttributes;

    @Deprecated
    public ModeListView(Context context) {
        super(context);
        typedAttributes = null;
        initPeer();
    }

    public ModeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.typedAttributes = context.obtainStyledAttributes(attrs, ModeListStyleable.STYLEABLE_ATTRS);
    }

    public ModeListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyle is passed as the default style attribute and 0 as the default style resource.
        this.typedAttributes = context.obtainStyledAttributes(attrs, ModeListStyleable.STYLEABLE_ATTRS, defStyle, 0);
    }

    public ModeListView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        this.typedAttributes = context.obtainStyledAttributes(attrs, ModeListStyleable.STYLEABLE_ATTRS, defStyle, defStyleRes);
    }

    public ModeListView(ViewContextWrapper wrapper) {
        super(wrapper);
        this.typedAttributes = null;
        initPeer();
    }

    private final void initPeer() {
        if (peer == null) {
            Object component;
            try {
                // A component that is not a ViewBindings fails the cast and is reported as a
                // missing entry point.
                component = (ViewBindings) a();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ModeListViewBinder binder = new ModeListViewBinder(this);
            // The binder is registered before construction starts; the finally block below
            // unregisters it only while peer is still null, so a failed construction leaves no
            // registration behind.
            PeerInitRegistry.register(binder);
            try {
                ViewBindings viewBindings = (ViewBindings) component;
                ViewTracer viewTracer = viewBindings.parentComponent.activityComponent.applicationScope.activityScope.viewTracer();
                View view = viewBindings.view;
                // The bound view must be a ModeListView; otherwise initialization stops before the
                // peer is constructed.
                if (!(view instanceof ModeListView)) {
                    throw new IllegalStateException(new StringBuilder(154 + String.valueOf(ModeListAdapter.class).length() + String.valueOf(view.getClass()).length()).append("Attempt to inject a View wrapper of type ").append(ModeListAdapter.class).append(", but the wrapper available is of type: ").append(view.getClass()).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                ModeListView view2 = (ModeListView) view;
                ModuleFactories.checkNotNullFromProvides(view2);
                ModeStringProvider modeStringProvider = viewBindings.parentComponent.modeStringProvider();
                TypedArray typedArray = viewBindings.getTypedArray();
                // Create the cached context wrappers on first use.
                FragmentComponent parentComponent = viewBindings.parentComponent;
                ActivityScopeComponent hostBindings = parentComponent.activityComponent;
                // The activity-level wrapper is created at most once and kept on the host
                // component; it is not passed to this peer.
                if (hostBindings.accountProviderField == null) {
                    hostBindings.accountProviderField = new ViewContextWrapper(hostBindings.getActivity());
                }
                ViewContextWrapper contextWrapper = parentComponent.contextWrapper;
                // The fragment-level wrapper, built from fragment.requireContext(), is also cached
                // on the parent component, and this is the wrapper handed to the peer.
                if (contextWrapper == null) {
                    contextWrapper = new ViewContextWrapper(parentComponent.fragment.requireContext());
                    parentComponent.contextWrapper = contextWrapper;
                }
                ViewContextWrapper providedWrapper = contextWrapper;
                peer = new ModeListAdapter(viewTracer, view2, modeStringProvider, typedArray, providedWrapper);
            } finally {
                if (peer == null) {
                    PeerInitRegistry.unregister(binder);
                }
            }
            // Recycled only after the peer constructor has run, and only when an AttributeSet
            // constructor created the array.
            if ((this.typedAttributes) != null) {
                this.typedAttributes.recycle();
            }
            // onLayout, onMeasure and setOrientation call back through modeListView to reach the
            // super$ methods.
            peer.modeListView = this; // Link the peer back to this view
            Context context = this.getContext();
            // Unwraps ContextWrappers down to a component manager, fragment context wrapper,
            // wrapper factory or non-wrapper; the result must be a fragment host, otherwise
            // initPeer throws.
            while (context instanceof ContextWrapper && !(context instanceof ComponentManager) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentHost)) {
                String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    /**
     * Initializes on demand before returning, so the overrides below also work when they run
     * before onFinishInflate.
     */
    private final ModeListAdapter ensurePeer() {
        this.initPeer();
        return peer;
    }

    @Override
    public final TypedArray getTypedAttributes() {
        return this.typedAttributes;
    }

    @Override
    public final ModeListAdapter getPeer() {
        ModeListAdapter modeListAdapter = peer;
        if (modeListAdapter == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return modeListAdapter;
    }

    /**
     * Calls the superclass setEnabled directly, whereas the overridden setEnabled below passes the
     * flag to the peer.
     */
    public final void setEnabledFlag(boolean flag) {
        super.setEnabled(flag);
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.initPeer();
    }

    protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        ModeListAdapter adapter = this.ensurePeer();
        // The base layout runs first so the buttons have their final left and right edges before
        // spans are recorded.
        adapter.modeListView.super$onLayout(z, i, i2, i3, i4);
        // Spans are rebuilt only when the layout changed; clearing modeEvents first stops spans of
        // moved or removed buttons from lingering.
        if (z) {
            adapter.modeEvents.clear();
            for (int i5 = 0; i5 < adapter.modeListView2.getChildCount(); i5++) {
                Button button = (Button) adapter.modeListView2.getChildAt(i5);
                // A button whose left or right edge is 0 gets no span.
                if (button.getLeft() != 0 && button.getRight() != 0) {
                    // Spans are half-open and measured from the left padding: a button from 500 to
                    // 700 with left padding 440 maps to [60, 260).
                    Range<Integer> span = Range.closedOpen(button.getLeft() - adapter.modeListView2.getPaddingLeft(), button.getRight() - adapter.modeListView2.getPaddingLeft());
                    // Look the mode up through the inverse of the mode-to-button map.
                    CameraMode modeValue = adapter.modeButtons.inverse().get(button);
                    // Throws NullPointerException when the button has no entry in the inverse map,
                    // so a null mode is never stored.
                    modeValue.getClass();
                    // Empty spans are never stored; a new span replaces the parts of older ones
                    // that it overlaps.
                    if (!span.isEmpty()) {
                        adapter.modeEvents.put(span, modeValue);
                    }
                }
            }
        }
    }

    @Override
    protected final void onMeasure(int i, int i2) {
        ModeListAdapter adapter = ensurePeer();
        // With no children the padding is left as it is, and only the base measure runs.
        if (adapter.modeListView2.getChildCount() != 0) {
            adapter.modeListView2.measureChildren(i, i2);
            View childAt = adapter.modeListView2.getChildAt(0);
            ModeListView modeListView = adapter.modeListView2;
            View childAt2 = modeListView.getChildAt(modeListView.getChildCount() - 1);
            // Half of the width spec, minus half a child's width, lets that child's centre reach
            // the middle: width 1080 gives 540, a first child 200 wide gives start padding 440,
            // and a last child 300 wide gives end padding 390.
            int size = MeasureSpec.getSize(i) / 2;
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredWidth2 = childAt2.getMeasuredWidth();
            ModeListView modeListView2 = adapter.modeListView2;
            modeListView2.setPaddingRelative(size - (measuredWidth / 2), modeListView2.getPaddingTop(), size - (measuredWidth2 / 2), adapter.modeListView2.getPaddingBottom());
        }
        // The base measurement runs after the padding is set, so it uses the new padding.
        adapter.modeListView.super$onMeasure(i, i2);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // Enabled state is handled by the peer rather than by the base class.
        ensurePeer().setEnabled(enabled);
    }

    @Override
    public final void setOrientation(int i) {
        ModeListViewHolder holder = ensurePeer();
        // Only 0 is accepted, which the exception message calls horizontal, so the base class
        // always receives 0.
        if (i != 0) {
            throw new IllegalArgumentException("This view only supports horizontal orientation.");
        }
        holder.modeListView.super$setOrientation(0);
    }

    /**
     * Lets the peer, via modeListView, reach the superclass implementations that the overrides in this
     * class replace.
     */
    private void super$onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Called from onMeasure after the start and end padding have been adjusted.
     */
    private void super$onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Reached from setOrientation only after the value has been checked to be 0.
     */
    private void super$setOrientation(int orientation) {
        super.setOrientation(orientation);
    }
}
