/*
 * Supplies the "lens" child of the context's cache directory, resolved through FileUtil on every
 * get call.
 */
package unnamed;

import android.content.Context;

public final class LensCacheDirectoryProvider<T> implements Provider5 {

  public final Context context;

  public LensCacheDirectoryProvider(Context context) {
    this.context = context;
  }

  @Override
  public final Object get() {
    return FileUtil.resolveChild(context.getCacheDir(), "lens");
  }

}
