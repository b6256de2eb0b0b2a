package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/** Makes the context wearing the theme: the session's lazy themed context is built from it. */
public final class ThemeWrapper implements Function0<Context> {
  public final Integer themeId;
  public final Context context;

  public ThemeWrapper(Integer themeId, Context context) {
    this.themeId = themeId;
    this.context = context;
  }

  @Override
  public final Context invoke() {
    return new ContextThemeWrapper(this.context, this.themeId);
  }
}
