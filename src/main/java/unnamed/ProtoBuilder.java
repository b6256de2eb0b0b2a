package unnamed;
public class ProtoBuilder<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends ProtoBuilder<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public ProtoBuilder(MessageType d) { super(d); }
}
