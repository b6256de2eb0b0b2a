/*
 * Stateless ConnectionTypeNames subtype exposing one shared instance as INSTANCE.
 */
package unnamed;

public final class FallbackPolicy extends ConnectionTypeNames {
    public static final FallbackPolicy INSTANCE = new FallbackPolicy();
}
