/*
 * Immutable holder that binds one Listener2 to a JsMessageSender used alongside it.
 */
package unnamed;

/** A paired listener and sender. */
final class ListenerSenderPair {
    public final Listener2 listener;

    public final JsMessageSender sender;

    public ListenerSenderPair(Listener2 listener, JsMessageSender sender) {
        this.listener = listener;
        this.sender = sender;
    }
}
