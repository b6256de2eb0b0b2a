/*
 * Converter that turns a LensSource into a Single2 of Boolean.
 */
package unnamed;

public interface BadgeVisibilityFunction extends Converter<LensSource, Single2<Boolean>> {
}
