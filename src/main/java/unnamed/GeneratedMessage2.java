package unnamed;
public abstract class GeneratedMessage2<MessageType extends GeneratedMessage2<MessageType, BuilderType>, BuilderType> extends ProtoMessage<MessageType, BuilderType> {
  protected Object dynamicMethod(int method, Object arg) { return dispatch(method); }
  public abstract Object dispatch(int method);
}
