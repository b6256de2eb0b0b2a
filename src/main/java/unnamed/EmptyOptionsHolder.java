/*
 * A shared Preconditions4 singleton that adds no members, reached through INSTANCE.
 */
package unnamed;

public final class EmptyOptionsHolder extends Preconditions4 {

  public static final EmptyOptionsHolder INSTANCE = new EmptyOptionsHolder();
}
