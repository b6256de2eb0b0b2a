package unnamed;
public class lhk<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends lhk<MessageType, BuilderType>> implements lja {
  public lhk(MessageType d) {}
}
