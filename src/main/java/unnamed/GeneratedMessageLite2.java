package unnamed;
public abstract class GeneratedMessageLite2<MessageType extends GeneratedMessageLite2<MessageType, BuilderType>, BuilderType> extends GeneratedMessage2<MessageType, BuilderType> {
  public Object dispatch(int method) { return dynamicMethod(method); }
  public abstract Object dynamicMethod(int method);
}
