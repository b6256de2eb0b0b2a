/*
 * Runnable that calls setTypeface on the stored TextView with the stored Typeface, passing index
 * as the style argument. Running it again reapplies the same values.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

final class TypefaceApplier2 implements Runnable {
    final TextView textView;
    final Typeface font;
    final int index;


    public TypefaceApplier2(TextView textView, Typeface typeface, int i) {
        this.textView = textView;
        this.font = typeface;
        this.index = i;
    }

    @Override
    public final void run() {
        this.textView.setTypeface(this.font, this.index);
    }
}
