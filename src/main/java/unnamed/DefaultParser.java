package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultParser<MessageType> extends lhl<MessageType> {
  public DefaultParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
