/*
 * Shared single instance of a ProcessorFactory subclass that adds no members.
 */
package unnamed;

public final class ProgressSingleton extends ProcessorFactory {
    public static final ProgressSingleton INSTANCE = new ProgressSingleton();
}
