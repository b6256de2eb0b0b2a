/*
 * Holds one shared observable built by Observable3.just from the EmptyState2 singleton.
 */
package unnamed;

public final class Defaults {

    public static final Observable3<EmptyState2>
        DEFAULT_STATE = Observable3.just(EmptyState2.INSTANCE);
}
