package unnamed;

/** Factories asked in turn, the first one first. */
public final class MessageInfoFactoryChain implements MessageInfoFactory {
    public final MessageInfoFactory[] factories;

    public MessageInfoFactoryChain(MessageInfoFactory[] factories) {
        this.factories = factories;
    }
}
