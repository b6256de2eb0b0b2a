/*
 * Shared singleton of a UriFormatter subtype that adds no members.
 */
package unnamed;

public final class EmptyFlagHolder extends UriFormatter {
    public static final EmptyFlagHolder INSTANCE = new EmptyFlagHolder();
}
