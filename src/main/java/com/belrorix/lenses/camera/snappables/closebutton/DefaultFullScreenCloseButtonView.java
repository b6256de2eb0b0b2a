/*
 * Turns close-button models into visibility on this image view. The visible singleton gives 0
 * (View.VISIBLE), the hidden singleton gives 8 (View.GONE), and any other model throws
 * InvalidStateException.
 */
package com.belrorix.lenses.camera.snappables.closebutton;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.CloseButtonHidden;
import unnamed.CloseButtonModel;
import unnamed.CloseButtonVisible;
import unnamed.ConfigProvider;
import unnamed.ConfigState;
import unnamed.FullScreenCloseStreamProvider;
import unnamed.InvalidStateException;
import unnamed.Lazy;
import unnamed.Lazies;
import unnamed.ObjectsUtil;

public final class DefaultFullScreenCloseButtonView
        extends AppCompatImageView
        implements ConfigProvider
{

    /**
     * The Lazy is built around a FullScreenCloseStreamProvider that holds this view; the
     * provider's work is deferred until the Lazy is read.
     */
    public final Lazy modelLazy = Lazies.newLazy(new FullScreenCloseStreamProvider(this));

    public DefaultFullScreenCloseButtonView(Context context)
    {
        this(context, null);
    }

    public DefaultFullScreenCloseButtonView(Context context, AttributeSet attrSet)
    {
        this(context, attrSet, 0);
    }

    public DefaultFullScreenCloseButtonView(Context context, AttributeSet attrSet, int defStyle)
    {
        super(context, attrSet, defStyle);
    }

    @Override
    public final void accept(ConfigState model)
    {
        CloseButtonModel viewModel = (CloseButtonModel) model;
        String foo = "accept, model=" + viewModel;
        int visibility;

        // Models are matched by equality against the two singletons, so a third CloseButtonModel
        // subtype reaches the exception.
        if (ObjectsUtil.areEqual(viewModel, CloseButtonVisible.INSTANCE)) {
            visibility = 0;
        } else if (ObjectsUtil.areEqual(viewModel, CloseButtonHidden.INSTANCE)) {
            visibility = 8;
        } else {
            throw new InvalidStateException();
        }

        setVisibility(visibility);
    }

}
