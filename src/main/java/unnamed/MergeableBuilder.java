package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class MergeableBuilder<MessageType extends ProtoMessage> extends ProtoMessageBuilder<MessageType> {
  public MergeableBuilder(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
