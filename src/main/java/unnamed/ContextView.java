package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** A context wearing the session's theme: the lens views of a session are inflated with it. */
public class ContextView extends ContextThemeWrapper {
  public ContextView(Context base, int themeResId) {
    super(base, themeResId);
  }
}
