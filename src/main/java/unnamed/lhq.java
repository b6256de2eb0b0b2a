package unnamed;

/** The protobuf-lite message base under the name that most messages give it (see ProtoMessage). */
public abstract class lhq<MessageType extends lhq<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessage<MessageType, BuilderType> {
}
