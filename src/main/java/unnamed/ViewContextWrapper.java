package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** The context that a view of a fragment is built with: the fragment's context, wrapped. */
public class ViewContextWrapper extends ContextWrapper {

  public ViewContextWrapper(Context base) {
    super(base);
  }
}
