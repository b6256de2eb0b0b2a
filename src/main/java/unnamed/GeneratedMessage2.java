package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class GeneratedMessage2<MessageType extends GeneratedMessage2<MessageType, BuilderType>, BuilderType>
    extends lhq<MessageType, BuilderType> {
}
