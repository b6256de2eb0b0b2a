package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class MessageBuilder5<MessageType extends ProtoMessage> extends omc<MessageType> {
  public MessageBuilder5(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
