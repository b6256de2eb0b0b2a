package unnamed;
public class lhm<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends lhm<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public lhm(MessageType d) { super(d); }
}
