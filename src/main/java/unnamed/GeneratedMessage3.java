package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessage3<MessageType extends GeneratedMessage3<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
}
