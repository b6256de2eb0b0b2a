package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultInstanceParser<MessageType extends ProtoMessage> extends DefaultMessageParser<MessageType> {
  public DefaultInstanceParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
