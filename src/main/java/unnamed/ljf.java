package unnamed;
public interface ljf<MessageType> {}
