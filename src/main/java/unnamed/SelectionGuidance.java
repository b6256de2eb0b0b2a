package unnamed;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Tells the user over the result image that words can be selected, until the first selection. */
public final class SelectionGuidance {
    public final GuidanceTooltip tooltip;

    public SelectionGuidance(ViewGroup layout) {
        TextView text = new TextView(layout.getContext());
        text.setText(R.string.guidance_message);
        text.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.addView(text);
        this.tooltip = new GuidanceTooltip(text);
    }
}
