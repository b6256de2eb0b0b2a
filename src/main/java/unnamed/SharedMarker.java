/*
 * A BaseMarker subclass with no state of its own, shared as INSTANCE.
 */
package unnamed;

public final class SharedMarker extends BaseMarker {
    public static final SharedMarker INSTANCE = new SharedMarker();
}
