/*
 * Holds one shared EmptyPlaceholder instance reachable through INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholderSingleton extends EmptyPlaceholder {

  public static final EmptyPlaceholderSingleton INSTANCE = new EmptyPlaceholderSingleton();
}
