/*
 * Shared singleton MaxCountOptions built with a count of zero.
 */
package unnamed;

public final class DefaultOptions extends MaxCountOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    public DefaultOptions() {
        super(0);
    }
}
