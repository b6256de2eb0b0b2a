package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class ProtoBuilder<MessageType extends ProtoMessage> extends MessageBuilder<MessageType> {
  public ProtoBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
