/*
 * A TimeConverter that returns its input unchanged, so 1500 stays 1500.
 */
package unnamed;

public final class IdentityLongFunction implements TimeConverter {
    @Override
    public final long convert(long v) {
        return v;
    }
}
