/*
 * Shared singleton of DirectionNames, adding no members of its own.
 */
package unnamed;

public final class NoOpSink extends DirectionNames {
   public static final NoOpSink INSTANCE = new NoOpSink();
}
