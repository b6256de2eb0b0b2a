/*
 * One shared instance; the private constructor lets no other be made.
 */
package unnamed;

/** The value ServiceRegistry.defaultLenses emits. */
public final class DefaultLensesMarker {
  public static final DefaultLensesMarker INSTANCE = new DefaultLensesMarker();

  private DefaultLensesMarker() {}
}
