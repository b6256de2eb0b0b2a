/*
 * Provides one shared instance of a FrameHeaderDecoder subclass that adds nothing of its own.
 */
package unnamed;

public final class InstanceHolder extends FrameHeaderDecoder {
   public static final InstanceHolder INSTANCE = new InstanceHolder();
}
