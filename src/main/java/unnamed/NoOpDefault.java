/*
 * Shared singleton of DefaultBase that adds nothing to its base.
 */
package unnamed;

public final class NoOpDefault extends DefaultBase {
    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
