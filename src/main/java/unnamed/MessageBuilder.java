package unnamed;
public class MessageBuilder<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends MessageBuilder<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public MessageBuilder(MessageType d) { super(d); }
}
