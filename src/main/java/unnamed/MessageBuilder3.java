package unnamed;
public class MessageBuilder3<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public MessageBuilder3(MessageType d) { super(d); }
}
