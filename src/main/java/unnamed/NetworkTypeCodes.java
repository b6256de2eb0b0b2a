package unnamed;

/**
 * The network types that {@link NetworkMonitor} names, each coded as its TelephonyManager
 * NETWORK_TYPE constant plus one: UNKNOWN (0) to IWLAN (18), and NR (20).
 */
final class NetworkTypeCodes {
  private NetworkTypeCodes() {}

  /** The 20 codes, in order. */
  static int[] values() {
    return new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 21};
  }
}
