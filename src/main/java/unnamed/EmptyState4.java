/*
 * Stateless singleton subtype of PrimitiveClasses, shared through INSTANCE.
 */
package unnamed;

public final class EmptyState4 extends PrimitiveClasses {

  public static final EmptyState4 INSTANCE = new EmptyState4();
}
