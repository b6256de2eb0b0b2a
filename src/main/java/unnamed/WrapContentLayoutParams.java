/*
 * LinearLayout parameters whose single-int constructor takes a width and fixes the height at -2,
 * the platform's wrap-content value. The other two constructors defer to the platform ones.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class WrapContentLayoutParams extends LinearLayout.LayoutParams {
    public WrapContentLayoutParams(int i) {
        super(i, -2);
    }

    public WrapContentLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public WrapContentLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
