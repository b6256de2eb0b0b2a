package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class MessageBuilder<MessageType extends ProtoMessage> extends lhm<MessageType> {
  public MessageBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }

  /** A builder of no message type. */
  public MessageBuilder() {
    super(null);
  }
}
