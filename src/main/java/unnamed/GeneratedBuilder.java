package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class GeneratedBuilder<MessageType extends ProtoMessage> extends ProtoBuilder<MessageType> {
  public GeneratedBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
