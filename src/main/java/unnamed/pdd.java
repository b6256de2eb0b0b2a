package unnamed;

/** The protobuf-lite parser under another of its names (see lhl). */
public class pdd<MessageType extends ProtoMessage> extends DefaultMessageParser<MessageType> {
  public pdd(ProtoMessage defaultInstance) {
    super(defaultInstance);
  }
}
