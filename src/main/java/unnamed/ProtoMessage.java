package unnamed;
public abstract class ProtoMessage<MessageType extends ProtoMessage<MessageType, BuilderType>, BuilderType> extends lhq<MessageType, BuilderType> {
  protected Object a(int method, Object arg) { return dynamicMethod(method, arg); }
  protected abstract Object dynamicMethod(int method, Object arg);
}
