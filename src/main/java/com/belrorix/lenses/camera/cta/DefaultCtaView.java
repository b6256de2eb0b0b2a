package com.belrorix.lenses.camera.cta;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The call-to-action view; CtaStreamProvider observes its clicks and hides it. */
public final class DefaultCtaView extends FrameLayout {
    public DefaultCtaView(Context context) {
        this(context, null);
    }

    public DefaultCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
