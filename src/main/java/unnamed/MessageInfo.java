package unnamed;
public class MessageInfo extends szz {
  public MessageInfo(Object d, String info, Object[] objects) { super(d, info, objects); }
}
