/*
 * Exposes one shared INSTANCE of a ModuleFactories subclass that adds no members.
 */
package unnamed;

public final class Empty2 extends ModuleFactories {
  public static final Empty2 INSTANCE = new Empty2();
}
