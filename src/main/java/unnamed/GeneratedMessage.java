package unnamed;
public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType> extends lhq<MessageType, BuilderType> {
  protected Object a(int method, Object arg) { return dynamicMethod(method, arg); }
  protected abstract Object dynamicMethod(int method, Object arg);
}
