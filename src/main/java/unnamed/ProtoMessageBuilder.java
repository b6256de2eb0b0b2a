package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class ProtoMessageBuilder<MessageType extends ProtoMessage> extends ExtendableBuilder2<MessageType> {
  public ProtoMessageBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
