package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that layouts toggle_icon_on and toggle_icon_off inflate: a toggle's icon in its on or off state (ToggleIconMapper). */
public class ToggleIconItem extends FrameLayout {

    public ToggleIconItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
