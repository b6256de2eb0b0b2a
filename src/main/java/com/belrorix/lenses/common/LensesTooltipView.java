package com.belrorix.lenses.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AnimatedOverlay;

/**
 * A tooltip that stands beside its anchor view: it holds one content view and, while it is
 * aligned to the anchor, moves with each layout pass so that its pointer side faces the anchor.
 * pointerGravity 2 puts the pointer on the tooltip's bottom edge, so the tooltip stands above the
 * anchor; any other value puts it below. pointerOffset shifts it sideways from the anchor's centre.
 */
public class LensesTooltipView extends AnimatedOverlay {
    public static final int POINTER_BOTTOM = 2;

    public int pointerOffset;
    public int pointerGravity;
    public boolean alignToAnchor;

    public LensesTooltipView(Context context) {
        this(context, null);
    }

    public LensesTooltipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LensesTooltipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Replaces the content view; null leaves the tooltip empty. */
    public final void setContent(View content) {
        if (contentView != null) {
            removeView(contentView);
        }
        contentView = content;
        if (content != null) {
            addView(content);
        }
    }

    /** Places the tooltip against its anchor, in its parent's coordinates. */
    public final void updateLayout() {
        if (!alignToAnchor || anchor == null || !(getParent() instanceof View)) {
            return;
        }
        int[] anchorOnScreen = new int[2];
        int[] parentOnScreen = new int[2];
        anchor.getLocationOnScreen(anchorOnScreen);
        ((View) getParent()).getLocationOnScreen(parentOnScreen);
        int anchorLeft = anchorOnScreen[0] - parentOnScreen[0];
        int anchorTop = anchorOnScreen[1] - parentOnScreen[1];
        float x = anchorLeft + (anchor.getWidth() - getWidth()) / 2f + pointerOffset;
        float y = pointerGravity == POINTER_BOTTOM ? anchorTop - getHeight() : anchorTop + anchor.getHeight();
        setTranslationX(x - getLeft());
        setTranslationY(y - getTop());
    }

    @Override
    public void onLayoutChanged() {
        updateLayout();
    }
}
