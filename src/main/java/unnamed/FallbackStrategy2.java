/*
 * Adds no members to FallbackStrategy; only the distinct final type differs.
 */
package unnamed;

public final class FallbackStrategy2 extends FallbackStrategy {
}
