/*
 * Stateless component marker reachable only through its shared INSTANCE.
 */
package unnamed;

public final class DefaultSingleton implements ComponentMarker {
  public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
