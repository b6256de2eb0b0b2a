package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {

  /** The protobuf-lite builder under another of its names (see lhk). */
  public static class Builder<MessageType extends ProtoMessage> extends GeneratedMessageLiteBuilder<MessageType> {
    public Builder(MessageType defaultInstance) {
      super(defaultInstance);
    }
  }
}
