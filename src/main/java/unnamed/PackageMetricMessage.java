/*
 * Holds eight byte counts of the app's package, each a long, with bitField0 marking which counts
 * are set. When the class loads, it registers one shared empty default with lhq. lhq reaches that
 * default, new instances and builders through a.
 */
package unnamed;

/** The sizes of the app's package, in bytes, each with its presence bit. */
public final class PackageMetricMessage extends lhq<PackageMetricMessage, lhk> implements lja {
  public static final PackageMetricMessage DEFAULT_INSTANCE = new PackageMetricMessage();
  public int bitField0;
  public long cacheSize;
  public long codeSize;
  public long dataSize;
  public long externalCacheSize;
  public long externalCodeSize;
  public long externalDataSize;
  public long externalMediaSize;
  public long externalObbSize;

  static {
    lhq.H(PackageMetricMessage.class, DEFAULT_INSTANCE);
  }

  /**
   * The constructor is private, so instances come only from the default and from case 3 of a.
   */
  private PackageMetricMessage() {}

  @Override
  protected final Object a(int method, Object arg) {
    // Dispatches on method minus one: 0 gives the byte 1, 3 a new empty message, 4 a builder over
    // the default and 5 the default itself. Every other value gives null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new PackageMetricMessage();
      case 4:
        return new lhk<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
