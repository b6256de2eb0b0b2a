package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultMessageParser<MessageType extends ProtoMessage> extends MessageParser<MessageType> {
  public DefaultMessageParser(GeneratedMessage2 defaultInstance) {
    super(defaultInstance);
  }
}
