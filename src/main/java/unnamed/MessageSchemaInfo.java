package unnamed;
public class MessageSchemaInfo extends szz {
  public MessageSchemaInfo(Object d, String info, Object[] objects) { super(d, info, objects); }
}
