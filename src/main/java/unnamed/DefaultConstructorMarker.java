package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class DefaultConstructorMarker<MessageType extends ProtoMessage> extends DefaultMessageParser<MessageType> {
  public DefaultConstructorMarker(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
