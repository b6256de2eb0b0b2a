/*
 * Exposes a shared DefaultInstance, created once when the class initializes.
 */
package unnamed;

public final class DefaultInstance extends Singleton {

  public static final DefaultInstance INSTANCE = new DefaultInstance();

}
