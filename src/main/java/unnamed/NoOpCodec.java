/*
 * Provides one shared instance of a DirectionNames subclass that adds no members.
 */
package unnamed;

public final class NoOpCodec extends DirectionNames {
    public static final NoOpCodec INSTANCE = new NoOpCodec();
}
