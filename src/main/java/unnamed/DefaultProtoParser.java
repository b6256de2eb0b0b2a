package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultProtoParser<MessageType extends ProtoMessage> extends DefaultMessageParser<MessageType> {
  public DefaultProtoParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
