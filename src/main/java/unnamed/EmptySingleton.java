/*
 * Single shared instance of a ViewMidpoints subclass that adds no members.
 */
package unnamed;

public final class EmptySingleton extends ViewMidpoints {

    public static final EmptySingleton INSTANCE
        = new EmptySingleton();
}
