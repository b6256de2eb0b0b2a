package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class LiteBuilder<MessageType extends ProtoMessage> extends MessageBuilder5<MessageType> {
  public LiteBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
