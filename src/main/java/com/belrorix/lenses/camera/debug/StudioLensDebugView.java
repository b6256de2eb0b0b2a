package com.belrorix.lenses.camera.debug;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import unnamed.ClickObservable;
import unnamed.DebugViewExpandToggle;
import unnamed.R;

/**
 * The studio lens debug panel (layout debug_layout_default): a debug info button, an expand
 * button and, below a divider, the container of the log list. A click on the expand button toggles
 * between the capped log list and the list stretched from the divider down.
 */
public final class StudioLensDebugView extends RelativeLayout {
    public ImageButton debugInfoButton;
    public View expandButton;
    public View logsContainer;
    public LogListView logListView;

    public StudioLensDebugView(Context context) {
        super(context);
    }

    public StudioLensDebugView(Context context, AttributeSet set) {
        super(context, set);
    }

    public StudioLensDebugView(Context context, AttributeSet set, int defStyle) {
        super(context, set, defStyle);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        this.debugInfoButton = (ImageButton) this.findViewById(R.id.studio_debug_view_info_button);
        this.expandButton = this.findViewById(R.id.studio_debug_view_expand_button);
        this.logsContainer = this.findViewById(R.id.studio_debug_view_logs_container);
        this.logListView = (LogListView) this.findViewById(R.id.studio_debug_view_log_list);
        new ClickObservable(this.expandButton).subscribe(new DebugViewExpandToggle(this));
    }
}
