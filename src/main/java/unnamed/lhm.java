package unnamed;

/** The protobuf-lite builder under another of its names (see lhk). */
public class lhm<MessageType extends ProtoMessage> extends lhk<MessageType> {
  public lhm(MessageType defaultInstance) {
    super(defaultInstance);
  }
}
