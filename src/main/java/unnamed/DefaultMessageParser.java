package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultMessageParser<MessageType extends ProtoMessage> extends DefaultInstanceBasedParser<MessageType> {
  public DefaultMessageParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
