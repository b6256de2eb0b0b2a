/*
 * Immutable holder for a single boolean flag set at construction.
 */
package unnamed;

public final class FlagHolder5 {
    public final boolean enabled;

    public FlagHolder5(boolean z) {
        this.enabled = z;
    }
}
