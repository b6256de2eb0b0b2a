package unnamed;
public interface Parser<MessageType> extends ljf<MessageType> {}
