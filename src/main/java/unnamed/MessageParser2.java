package unnamed;
public interface MessageParser2<MessageType> extends ljf<MessageType> {}
