package unnamed;
public class GeneratedBuilder<MessageType extends lhq<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>> extends lhk<MessageType, BuilderType> {
  public GeneratedBuilder(MessageType d) { super(d); }
}
