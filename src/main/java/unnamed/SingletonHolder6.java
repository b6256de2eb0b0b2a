/*
 * Shared instance of CallableFlatMap that adds no members of its own; use INSTANCE.
 */
package unnamed;

public final class SingletonHolder6 extends CallableFlatMap {
    public static final SingletonHolder6 INSTANCE = new SingletonHolder6();
}
