package unnamed;

import android.content.Context;
import android.widget.ImageButton;

/** The button at the end of an action menu that opens its overflow items in a popup. */
final class OverflowMenuButton extends ImageButton {
    OverflowMenuButton(ActionMenuPresenter presenter, Context context) {
        super(context, null, android.R.attr.actionOverflowButtonStyle);
        setOnClickListener(view -> presenter.showOverflowMenu());
    }
}
