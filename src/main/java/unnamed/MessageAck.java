package unnamed;

/** The answer to a message that was received and needs nothing more. */
public final class MessageAck {
    public static final MessageAck INSTANCE = new MessageAck();

    private MessageAck() {
    }

    @Override
    public final String toString() {
        return "MessageAck";
    }
}
