package unnamed;
public abstract class lhq<MessageType extends lhq<MessageType, BuilderType>, BuilderType> implements lja {
  public int S;
  protected abstract Object a(int method, Object arg);
  public static <T extends lhq<?, ?>> void H(Class<T> c, T d) {}
  public static Object z(Object d, String info, Object[] objects) { return new szz(d, info, objects); }
}
