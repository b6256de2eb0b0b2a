package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class InstanceParser<MessageType extends ProtoMessage> extends DefaultMessageParser<MessageType> {
  public InstanceParser(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
