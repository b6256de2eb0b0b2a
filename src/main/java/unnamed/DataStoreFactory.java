package unnamed;

import android.content.Context;

/** Makes the app's data stores; the stores that it makes keep their files in the app's context. */
public final class DataStoreFactory {
  public final Context context;

  public DataStoreFactory(Context context) {
    this.context = context;
  }
}
