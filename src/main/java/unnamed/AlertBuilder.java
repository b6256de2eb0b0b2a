package unnamed;

import android.content.Context;
import android.content.res.Resources;

/** What an alert dialog is built in: the context and the theme that it takes. */
public final class AlertBuilder {
  public final Context context;
  public final Resources.Theme theme;

  public AlertBuilder(Context context, Resources.Theme theme) {
    this.context = context;
    this.theme = theme;
  }
}
