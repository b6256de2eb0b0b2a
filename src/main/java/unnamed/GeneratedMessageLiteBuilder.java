package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class GeneratedMessageLiteBuilder<MessageType extends ProtoMessage> extends MergeableBuilder<MessageType> {
  public GeneratedMessageLiteBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
