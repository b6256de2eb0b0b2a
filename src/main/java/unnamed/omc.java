package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class omc<MessageType extends ProtoMessage> extends MessageBuilder3<MessageType> {
  public omc(MessageType defaultInstance) {
    super(defaultInstance);
  }

  /** The message being built, before it is handed out. */
  public final MessageType b() {
    return b;
  }
}
