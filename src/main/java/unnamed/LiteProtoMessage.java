package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class LiteProtoMessage<MessageType extends LiteProtoMessage<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
  public static Object newInfo(Object defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }
}
