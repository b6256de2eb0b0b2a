/*
 * Mutable holder for alert dialog options (list items or an adapter, click and key listeners, a
 * custom title view and an icon), kept next to an AlertBuilder made from the given context and
 * that context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogBuilder {
    public final AlertBuilder alertBuilder;

    /**
     * Both selectedItem and checkedItem start at -1, which is outside the range of valid list
     * positions.
     */
    public int selectedItem = -1;

    public DialogInterface.OnClickListener onClickListener;

    public int checkedItem = -1;

    public CharSequence[] items;

    public ListAdapter adapter;

    public View customTitleView;

    public Drawable icon;

    public DialogInterface.OnKeyListener onKeyListener;

    public AlertDialogBuilder(Context context) {
        alertBuilder = new AlertBuilder(context, context.getTheme());
    }
}
