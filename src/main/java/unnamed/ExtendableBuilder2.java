package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class ExtendableBuilder2<MessageType extends ProtoMessage> extends LiteBuilder<MessageType> {
  public ExtendableBuilder2(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
