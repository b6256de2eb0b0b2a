package unnamed;

/** The message info under another of its names (see szz). */
public class MessageSchemaInfo extends MessageInfo {
  public MessageSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
