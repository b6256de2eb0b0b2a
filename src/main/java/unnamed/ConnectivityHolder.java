package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/** Holds the connectivity manager, which may be set again later or stay null. */
public final class ConnectivityHolder {
  public ConnectivityManager connectivityManager;

  public ConnectivityHolder(Context context) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
}
