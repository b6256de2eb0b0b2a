package unnamed;
public class MessageBuilder2<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends MessageBuilder2<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public MessageBuilder2(MessageType d) { super(d); }
}
