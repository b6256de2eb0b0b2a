package unnamed;
public interface ProtoParser<MessageType> extends ljf<MessageType> {}
