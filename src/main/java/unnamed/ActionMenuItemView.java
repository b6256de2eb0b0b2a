package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** An action item in an ActionMenuView: its icon, or its title when it has none; a tap runs the item. */
public class ActionMenuItemView extends TextView implements SelectionHolder, View.OnClickListener {
    /** The menu view that holds this item. */
    public ActionMenuView c;
    public ConfigHolder2 d;
    private MenuItemImpl item;

    public ActionMenuItemView(Context context) {
        this(context, null);
    }

    public ActionMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    @Override
    public MenuItemImpl getSelection() {
        return item;
    }

    @Override
    public void select(MenuItemImpl item) {
        this.item = item;
        Drawable icon = item.getIcon();
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
        setText(icon == null ? item.getTitle() : null);
        setContentDescription(item.getTitle());
        setEnabled(item.isEnabled());
    }

    @Override
    public void onClick(View view) {
        if (c != null && c.a != null) {
            c.a.performItemAction(item, null, 0);
        }
    }
}
