package unnamed;

/**
 * Handles the JS messages of one payload class. Its sender is the channel's while one is open, and
 * null otherwise.
 */
public final class JsMessageHandler {
    public final Class<? extends JsPayload> payloadClass;
    private final MessageBuilder messageBuilder;
    public JsMessageSender sender;

    public JsMessageHandler(Class<? extends JsPayload> payloadClass, MessageBuilder messageBuilder) {
        this.payloadClass = payloadClass;
        this.messageBuilder = messageBuilder;
    }

    public JsMessageSender getSender() {
        return sender;
    }
}
