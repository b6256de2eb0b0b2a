/*
 * Shared singleton of Timeouts that adds no members of its own.
 */
package unnamed;

public final class EmptyReceiver extends Timeouts {
    public static final EmptyReceiver INSTANCE = new EmptyReceiver();
}
