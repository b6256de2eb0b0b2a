package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Holds the connectivity manager, which may be set again later or stay null. The network status
 * source built on the network callback is one, and reads each network's capabilities through it.
 */
public class ConnectivityHolder {
  public ConnectivityManager connectivityManager;

  public ConnectivityHolder(Context context) {
    this.connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  public ConnectivityHolder(ConnectivityManager connectivityManager) {
    this.connectivityManager = connectivityManager;
  }
}
