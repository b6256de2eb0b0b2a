package unnamed;

import android.content.Context;

/** Wraps the context in the theme when called: the session's lazy theme is built from it. */
public final class ThemeWrapper implements Function0<ContextView> {
  public final Integer themeId;
  public final Context context;

  public ThemeWrapper(Integer themeId, Context context) {
    this.themeId = themeId;
    this.context = context;
  }

  @Override
  public final ContextView invoke() {
    return new ContextView(this.context, this.themeId);
  }
}
