/*
 * Shared singleton of LensesMethods, adding no members of its own.
 */
package unnamed;

public final class DefaultSpec extends LensesMethods {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
