/*
 * Shared single instance of an AudioMetadataReader subclass that adds no members.
 */
package unnamed;

public class FallbackStrategy extends AudioMetadataReader {
    public static final FallbackStrategy INSTANCE = new FallbackStrategy();
}
