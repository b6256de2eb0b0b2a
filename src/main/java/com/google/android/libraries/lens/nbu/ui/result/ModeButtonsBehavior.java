package com.google.android.libraries.lens.nbu.ui.result;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.CoordinatorViewBehavior;

/** Behavior controlling the fade of the mode buttons as the result card scrolls up. */
public final class ModeButtonsBehavior extends CoordinatorViewBehavior<View> {
    public ModeButtonsBehavior() {}

    public ModeButtonsBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean dependsOn(View dependency) {
        // Only the view with the result_card id drives this behavior.
        return dependency.getId() == R.id.result_card;
    }

    @Override
    public final boolean onDependencyChanged(CoordinatorLayout parent, View child, View dependency) {
        View modeButtons = child.findViewById(R.id.mode_button_container);
        // With the parent's top at 0 and a height of 1000, a card top of 300 gives y = -700.
        float y = dependency.getTop() - parent.getTop() - parent.getHeight();
        modeButtons.setTranslationY(y);

        // The mode buttons stay fully opaque until the result card has risen past half of the
        // parent's height, then fade out linearly.
        float alpha =
                (-y / parent.getHeight()) > 0.5f
                        ? 1.0f - ((-y / parent.getHeight() + -0.5f) / 0.5f)
                        : 1f;
        // Continuing the example: -y/height = 0.7, so alpha = 1 - (0.2 / 0.5) = 0.6. A card top of
        // 0 gives alpha 0.
        modeButtons.setAlpha(alpha);

        // True tells CoordinatorLayout that the child was changed.
        return true;
    }
}
