package unnamed;

/** The protobuf-lite message base under another of its names (see ProtoMessage). */
public abstract class nvm<MessageType extends nvm<MessageType, BuilderType>, BuilderType>
    extends GeneratedMessageLite2<MessageType, BuilderType> {
  @Override
  protected Object invoke(int method) {
    return method == 5 ? newBuilder() : a(method);
  }

  /** Answers the runtime's request {@code method}; the messages of this base override it. */
  public abstract Object a(int method);

  public static <T extends ProtoMessage<?, ?>> void m(Class<T> type, T defaultInstance) {
    registerDefaultInstance(type, defaultInstance);
  }
}
