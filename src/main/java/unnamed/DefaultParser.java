package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultParser<MessageType extends ProtoMessage> extends MessageParser<MessageType> {
  public DefaultParser(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
  }
}
