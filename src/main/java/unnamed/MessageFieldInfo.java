package unnamed;

/** The message info under another of its names (see szz). */
public class MessageFieldInfo extends MessageSchemaInfo {
  public MessageFieldInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
