package unnamed;

import android.content.Context;

/** The context that strings are read from. */
public final class ResourceContext {
  public final Context context;

  public ResourceContext(Context context) {
    this.context = context;
  }

  public static String getString(ResourceContext resourceContext, int resId) {
    return resourceContext.context.getString(resId);
  }
}
