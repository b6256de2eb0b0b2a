/*
 * Shows a formatted message in a child text view when bound to a model that carries a label, and
 * hides itself otherwise. onFinishInflate must run before bind, because it starts the view hidden
 * and looks up the text view that bind writes into.
 */
package com.belrorix.lenses.camera.upcoming;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.LabelHolder;
import unnamed.ObjectsUtil;
import unnamed.UpcomingModel;
import unnamed.UpcomingModelListener;

public final class DefaultUpcomingMessageView extends FrameLayout implements UpcomingModelListener {
    public TextView releaseDateView;

    @Override
    public final void bind(Object obj) {
        // An argument that is not an UpcomingModel fails here with a ClassCastException.
        UpcomingModel upcomingModel = (UpcomingModel) obj;
        if (upcomingModel instanceof LabelHolder) {
            String label = ((LabelHolder) upcomingModel).label;
            TextView textView = this.releaseDateView;
            if (textView == null) {
                // Reached if bind runs before onFinishInflate has assigned the text view.
                ObjectsUtil.throwNullField("releaseDateView");
                throw null;
            }
            // The label fills the single format argument of the string resource.
            textView.setText(getResources().getString(2131951694, new Object[]{label}));
            setVisibility(0);
            return;
        }
        setVisibility(8);
    }

    public DefaultUpcomingMessageView(Context context) {
        this(context, null);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        setVisibility(8);
        this.releaseDateView = (TextView) findViewById(2131362205);
    }

    public DefaultUpcomingMessageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultUpcomingMessageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
