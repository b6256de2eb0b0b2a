/*
 * A stateless singleton; the private constructor leaves INSTANCE, also returned by
 * Constants.getUnit, as the only instance.
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
