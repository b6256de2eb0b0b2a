/*
 * Singleton sentinel whose only added behaviour is printing as "Hidden".
 */
package unnamed;

public final class HiddenSentinel extends Sentinel {
  public static final HiddenSentinel INSTANCE = new HiddenSentinel();

  @Override
  public final String toString() {
    return "Hidden";
  }
}
