/*
 * Holds one shared CollectionsEvents instance reachable through INSTANCE.
 */
package unnamed;

public final class SharedEmptyHolder extends CollectionsEvents {

  public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder();
}
