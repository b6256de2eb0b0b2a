package unnamed;

/** A request message that a call has sent, handed to each interceptor's onMessageSent. */
public final class SentMessage {
    public final Object message;

    public SentMessage(Object message) {
        this.message = message;
    }
}
