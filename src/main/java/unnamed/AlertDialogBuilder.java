package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public final class AlertDialogBuilder {
    public final AlertBuilder alertBuilder;

    public int selectedItem = -1;

    public DialogInterface.OnClickListener onClickListener;

    public int checkedItem = -1;

    public CharSequence[] items;

    public AlertDialogBuilder(Context context) {
        alertBuilder = new AlertBuilder(context, context.getTheme());
    }
}
