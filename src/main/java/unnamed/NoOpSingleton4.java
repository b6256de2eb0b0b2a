/*
 * SingletonBase subclass with no members of its own, exposing one shared INSTANCE.
 */
package unnamed;

public final class NoOpSingleton4 extends SingletonBase {

    public static final NoOpSingleton4 INSTANCE = new NoOpSingleton4();
}
