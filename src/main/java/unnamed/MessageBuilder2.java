package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). It is the one that the runtime creates. */
public class MessageBuilder2<MessageType extends ProtoMessage> extends GeneratedMessageLite.Builder<MessageType> {
  public MessageBuilder2(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
