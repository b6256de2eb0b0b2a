/*
 * Sets a TextView's text to the string resource id of the message source and returns the unit
 * value; the source must be a LensMessage at run time, or the cast fails.
 */
package unnamed;

import android.widget.TextView;

public final class LensTextBinder extends ArityFunction implements Transformer2 {
   public final ViewObservables textSource;

   public LensTextBinder(ViewObservables textSource, byte[] unused) {
      super(1);
      this.textSource = textSource;
   }

   @Override
   public final Object transform(Object view) {
      TextView textView = (TextView) view;
      int stringId = ((LensMessage) this.textSource).stringId;
      textView.setText(stringId);
      return UnitValue2.INSTANCE;
   }
}
