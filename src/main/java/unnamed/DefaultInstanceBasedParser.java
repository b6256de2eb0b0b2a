package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultInstanceBasedParser<MessageType extends ProtoMessage> extends DefaultParser<MessageType> {
  public DefaultInstanceBasedParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
