/*
 * Lays out an action mode's bar as one horizontal row. The constructor adds a vertical block with
 * the title over the subtitle, and j swaps a custom view in for that block. onMeasure and onLayout
 * walk the visible children from left to right. The fields g, h and j mirror the subtitle, the
 * title and the title-optional flag so that other code can read them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The bar of an action mode: its title and subtitle, or a custom view, in a row with its other views. */
public class ActionBarContextView extends ToolbarContainer {
    /** The subtitle. */
    public CharSequence g;
    /** The title. */
    public CharSequence h;
    /** Whether the title may be left out. */
    public boolean j;
    private final LinearLayout titleLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private View customView;

    public ActionBarContextView(Context context) {
        this(context, null);
    }

    public ActionBarContextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleLayout = new LinearLayout(context);
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        subtitleView = new TextView(context);
        // The subtitle starts hidden; k shows it only once it has non-empty text.
        subtitleView.setVisibility(GONE);
        titleLayout.addView(titleView);
        titleLayout.addView(subtitleView);
        addView(titleLayout);
    }

    /** Shows the custom view in place of the title, or the title again when null. */
    public void j(View view) {
        // The previous custom view is removed first, so at most one custom view is a child at a
        // time. Passing null brings the title block back.
        if (customView != null) {
            removeView(customView);
        }
        customView = view;
        if (view != null) {
            addView(view);
        }
        titleLayout.setVisibility(view == null ? VISIBLE : GONE);
    }

    public void k(CharSequence subtitle) {
        g = subtitle;
        subtitleView.setText(subtitle);
        // A null or empty subtitle hides its view, leaving the title alone in the block.
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
    }

    public void l(CharSequence title) {
        h = title;
        titleView.setText(title);
    }

    public void m(boolean titleOptional) {
        // A layout is requested only when the flag actually changes; the compare has to run before
        // the new value is stored.
        if (titleOptional != j) {
            requestLayout();
        }
        j = titleOptional;
    }

    /** Opens the overflow of the mode's menu. */
    public boolean n() {
        // Gives false when there is no presenter; otherwise it gives the presenter's answer.
        return presenter != null && presenter.showOverflowMenu();
    }

    @Override
    public void setContentHeight(int height) {
        contentHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A fixed content height wins over the height of the spec. For example, contentHeight 0
        // with a spec of 56 uses 56. Children are measured at most that tall.
        int height = contentHeight > 0 ? contentHeight : MeasureSpec.getSize(heightMeasureSpec);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        int available = width - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The value returned becomes the width offered to the next visible child; gone
                // children are skipped and use none of it.
                available = measureAndGetRemaining(child, available, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        // Children are placed inside the vertical padding, starting at the left padding. x
        // advances by whatever positionChildAligned returns for each visible child.
        int height = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                x += positionChildAligned(child, x, getPaddingTop(), height, false);
            }
        }
    }
}
