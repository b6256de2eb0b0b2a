/*
 * Wraps a platform NetworkInfo that may be null and answers NetworkState's questions from it.
 * getType checks hasInternet first, so a null or disconnected info reads as NOT_REACHABLE, and
 * isWifi is built on getType.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A {@link NetworkState} read from the platform's NetworkInfo; a null info is a network that is not
 * reachable.
 */
public final class NetworkInfoState implements NetworkState {
  public final NetworkInfo info;

  public NetworkInfoState(NetworkInfo info) {
    this.info = info;
  }

  @Override
  public final boolean hasInternet() {
    return info != null && info.isConnected();
  }

  @Override
  public final NetworkType getType() {
    if (!hasInternet()) {
      return NetworkType.NOT_REACHABLE;
    }
    // Only mobile and Wi-Fi are told apart; any other connected type maps to UNRECOGNIZED_VALUE.
    switch (info.getType()) {
      case ConnectivityManager.TYPE_MOBILE:
        return NetworkType.WWAN;
      case ConnectivityManager.TYPE_WIFI:
        return NetworkType.WIFI;
      default:
        return NetworkType.UNRECOGNIZED_VALUE;
    }
  }

  @Override
  public final boolean isWifi() {
    return getType() == NetworkType.WIFI;
  }

  @Override
  public final String toString() {
    return String.valueOf(info);
  }
}
