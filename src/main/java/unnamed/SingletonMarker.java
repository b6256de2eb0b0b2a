/*
 * MarkerBase subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class SingletonMarker extends MarkerBase {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}
