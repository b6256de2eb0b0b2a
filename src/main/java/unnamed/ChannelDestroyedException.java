package unnamed;

/**
 * {@link ChannelDestroyedException} signals that a message could not be sent because the channel
 * is destroyed.
 */
public final class ChannelDestroyedException extends Exception {

    /**
     * JsMessageSender.sendNow returns this when its callback is null.
     */
    public ChannelDestroyedException() {
        super("Failed to send the message as the channel is destroyed.");
    }
}
