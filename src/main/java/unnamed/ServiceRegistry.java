/*
 * Exposes a shared single-value stream of DefaultLensesMarker.INSTANCE, created when the class
 * loads.
 */
package unnamed;

public final class ServiceRegistry {
    public static final Observable3<DefaultLensesMarker> defaultLenses = Observable3.just(DefaultLensesMarker.INSTANCE);

    static {
        Observable3.just(AuxiliaryMarker.INSTANCE);
        Observable3.just(FallbackMarker.INSTANCE);
    }
}
