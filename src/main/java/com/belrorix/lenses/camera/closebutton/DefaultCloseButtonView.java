package com.belrorix.lenses.camera.closebutton;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.BackButton;
import unnamed.ProcessorFactory;
import unnamed.RulesProvider;

/**
 * The lens carousel's close button. Its BackButton configuration carries whether it shows
 * (CloseButtonAction hands it the visibility); hide takes it off the screen.
 */
public final class DefaultCloseButtonView extends AppCompatImageView implements RulesProvider {

    public DefaultCloseButtonView(Context context) {
        this(context, null);
    }

    public DefaultCloseButtonView(Context context, AttributeSet attrSet) {
        this(context, attrSet, 0);
    }

    public DefaultCloseButtonView(Context context, AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
    }

    @Override
    public final void configureWith(ProcessorFactory configuration) {
        c(configuration);
    }

    /** Shows the button when the BackButton's flag is set, and hides it otherwise. */
    public final void c(ProcessorFactory configuration) {
        if (((BackButton) configuration).isTranslucentHolder) {
            animate().cancel();
            setAlpha(1f);
            setVisibility(VISIBLE);
        } else {
            hide(false);
        }
    }

    /** Takes the button off the screen, fading it out first when animated. */
    public final void hide(boolean animated) {
        if (!animated) {
            setVisibility(GONE);
            return;
        }
        animate().alpha(0f).withEndAction(() -> {
            setVisibility(GONE);
            setAlpha(1f);
        });
    }
}
