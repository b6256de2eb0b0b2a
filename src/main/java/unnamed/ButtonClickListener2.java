/*
 * Click listener that calls finish on its Event3 owner whenever the view is clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener2 implements View.OnClickListener {
    public ButtonClickListener2(Event3 owner) {
        mOwner = owner;
    }

    @Override
    public final void onClick(View v) {
        mOwner.finish();
    }

    final Event3 mOwner;
}
