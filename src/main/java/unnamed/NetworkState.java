package unnamed;

/**
 * What the network code asks of a network: whether it reaches the internet, of which type it is,
 * and whether it is Wi-Fi.
 */
public interface NetworkState {
  boolean hasInternet();

  NetworkType getType();

  boolean isWifi();
}
