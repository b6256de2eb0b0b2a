/*
 * Exposes one shared instance of a range factory subclass that adds no members of its own.
 */
package unnamed;

public final class SingletonHolder2 extends RangeFactory {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
