package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType>
    extends ProtoMessage<MessageType, BuilderType> {
  /** The fields read that the message's class doesn't know; null while there are none. */
  public UnknownFieldSet unknownFields;
}
