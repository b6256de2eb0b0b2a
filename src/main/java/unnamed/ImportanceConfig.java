/*
 * Priority holding an importance in the range 0 to 1 and a user-visible flag, both exposed through
 * the overridden getters.
 */
package unnamed;

public final class ImportanceConfig extends Priority {

    public final float importance2;
    public final boolean enabled;

    public ImportanceConfig(float importance2, boolean enabled) {
        super(importance2, enabled);

        this.importance2 = importance2;
        this.enabled = enabled;

        // Checked after the super call, so the base constructor receives the value before any
        // rejection. Examples: -0.1 or 1.5 throw, while 0 and 1 pass; NaN also passes, because
        // both comparisons are false.
        if (importance2 < 0.0F || importance2 > 1.0F) {
            throw new IllegalArgumentException(("Unexpected importance of [" + importance2 + "], it should be in between 0 and 1").toString());
        }
    }

    @Override
    public final float getImportance() {
        return importance2;
    }

    @Override
    public final boolean isUserVisible() {
        return enabled;
    }
}
