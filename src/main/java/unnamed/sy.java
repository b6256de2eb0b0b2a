package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout params of a linear menu layout; the one-size form gives the same width and height. */
public class sy extends LinearLayoutCompat.LayoutParams {

  public sy(int size) {
    super(size, size);
  }

  public sy(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public sy(ViewGroup.LayoutParams source) {
    super(source);
  }
}
