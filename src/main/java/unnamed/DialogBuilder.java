package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/** An alert dialog builder whose list, custom title, icon and key listener come from its params when it is created. */
final class DialogBuilder extends AlertDialog.Builder {
    final AlertDialogBuilder params;

    DialogBuilder(Context context) {
        super(context);
        params = new AlertDialogBuilder(getContext());
    }

    @Override
    public AlertDialog create() {
        setAdapter(params.adapter, params.onClickListener);
        setCustomTitle(params.customTitleView);
        setIcon(params.icon);
        setOnKeyListener(params.onKeyListener);
        return super.create();
    }
}
