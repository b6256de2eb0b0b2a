/*
 * Shows and hides an anchored tooltip inside this frame, driven by models passed to accept.
 * onFinishInflate must run first: it finds the tooltip container and anchor children, reads the
 * base padding and hides the container. configureWith turns a dimension resource into the bottom
 * margin. A show model then copies that margin onto the anchor, puts the model's text into a new
 * TextView, anchors and shows the tooltip, and sets this frame's bottom padding. A fade model
 * hides the container.
 */
package com.belrorix.lenses.camera.onboarding.tooltip.carousel.customaction;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrorix.lenses.common.LensesTooltipView;

import unnamed.AnimatedOverlay;
import unnamed.BeginToFade;
import unnamed.BottomMarginConfig2;
import unnamed.Callback4;
import unnamed.Consumer4;
import unnamed.CustomActionTooltipModel;
import unnamed.LayoutParamsUtils;
import unnamed.ObjectsUtil;
import unnamed.ShowTooltipModel;

public final class DefaultCarouselCustomActionTooltipView
        extends FrameLayout
        implements Consumer4, Callback4
{

    /**
     * Pixel size read in onFinishInflate; accept adds the show model's bottom inset to it to get
     * this frame's bottom padding.
     */
    public int basePadding;
    /**
     * Pixel value resolved in configureWith and copied onto the anchor's bottom margin on each
     * show.
     */
    public int bottomMargin;
    /**
     * Both views are null until onFinishInflate finds them, and accept then ends in
     * throwUninitializedProperty.
     */
    public LensesTooltipView tooltipContainer;
    public View tooltipAnchor;

    public DefaultCarouselCustomActionTooltipView(Context context)
    {
        this(context, null);
    }

    public DefaultCarouselCustomActionTooltipView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DefaultCarouselCustomActionTooltipView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * The cast throws ClassCastException for anything that is not a CustomActionTooltipModel;
     * other model subtypes fall through and change nothing.
     */
    @Override
    public final void accept(Object model)
    {
        CustomActionTooltipModel viewModel = (CustomActionTooltipModel) model;
        if (viewModel instanceof ShowTooltipModel)
        {
            int padding;
            int margin;
            ShowTooltipModel tooltipModel = (ShowTooltipModel) viewModel;
            String foo = tooltipModel.text;
            View tooltipAnchor = this.tooltipAnchor;
            if (tooltipAnchor == null)
            {
                ObjectsUtil.throwUninitializedProperty("tooltipAnchorView");
                throw null;
            }

            ViewGroup.MarginLayoutParams foobar = LayoutParamsUtils.getMarginLayoutParams(tooltipAnchor);
            // An anchor without margin layout params counts as having margin 0, and the write
            // below is then skipped.
            if (foobar != null)
            {
                margin = foobar.bottomMargin;
            } else {
                margin = 0;
            }
            // bottomMargin stays 0 until configureWith has run.
            padding = bottomMargin;
            // The params object is written only when its margin differs from the configured one.
            if (margin != padding)
            {
                ViewGroup.MarginLayoutParams barfoo = LayoutParamsUtils.getMarginLayoutParams(tooltipAnchor);
                if (barfoo != null)
                {
                    barfoo.bottomMargin = padding;
                }
            }

            setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
            LensesTooltipView tooltip = tooltipContainer;
            if (tooltip == null)
            {
                ObjectsUtil.throwUninitializedProperty("tooltipContainerView");
                throw null;
            }

            // Clears the pointer offset left by any earlier model and sets this model's text
            // before anchoring again.
            tooltip.pointerOffset = 0;
            TextView content = new TextView(getContext());
            content.setText(foo);
            tooltip.setContent(content);
            View anchor = this.tooltipAnchor;
            if (anchor == null)
            {
                ObjectsUtil.throwUninitializedProperty("tooltipAnchorView");
                throw null;
            } else {
                // The anchor and the alignment flag are assigned before updateLayout and show are
                // called.
                tooltip.anchor = anchor;
                tooltip.alignToAnchor = true;
                tooltip.updateLayout();
                tooltip.show();

                // Example: basePadding 24 and insets.bottom 48 give 72; setPadding runs only when
                // the current bottom padding is not 72, and the other three sides are kept.
                padding = basePadding + tooltipModel.insets.bottom;
                if (getPaddingBottom() != padding)
                {
                    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), padding);
                    return;
                }
                return;
            }
        } else if (viewModel instanceof BeginToFade)
        {

            // Only the container is hidden; the frame padding and anchor margin keep the values
            // set by the last show.
            AnimatedOverlay foo = tooltipContainer;
            if (foo == null)
            {
                ObjectsUtil.throwUninitializedProperty("tooltipContainerView");
                throw null;
            } else {
                foo.hide();
                return;
            }

        }
        return;
    }

    /**
     * Only stores the pixel value, so an anchor already shown keeps its old margin until the next
     * show model. A null bottomMarginRes fails when it is unboxed.
     */
    @Override
    public final void configureWith(Object model)
    {
        BottomMarginConfig2 configuration = (BottomMarginConfig2) model;
        String marginfoo = "configureWith(" + configuration + ")";

        Integer bottomMargin = configuration.bottomMarginRes;
        int bottomMarginValue = getResources().getDimensionPixelSize(bottomMargin.intValue());
        this.bottomMargin = bottomMarginValue;
    }

    /**
     * Child lookups need inflation to be complete. The container stays GONE until a show model
     * arrives, and its pointer gravity is set to 2.
     */
    @Override
    public final void onFinishInflate()
    {
        super.onFinishInflate();

        this.basePadding = getContext().getResources().getDimensionPixelSize(R.dimen.camera_onboarding_tooltip_pointer_margin_vertical);
        this.tooltipContainer = (LensesTooltipView) this.findViewById(R.id.carousel_custom_action_tooltip_container);
        this.tooltipAnchor = this.findViewById(R.id.carousel_custom_action_tooltip_anchor);
        LensesTooltipView tooltipContainer = this.tooltipContainer;
        if (tooltipContainer == null)
        {
            ObjectsUtil.throwUninitializedProperty("tooltipContainerView");
            throw null;
        } else {
            tooltipContainer.setVisibility(View.GONE);
            tooltipContainer.pointerGravity = 2;
            return;
        }
    }

}
