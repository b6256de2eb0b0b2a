package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class MessageBuilder3<MessageType extends ProtoMessage> extends GeneratedBuilder<MessageType> {
  public MessageBuilder3(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
