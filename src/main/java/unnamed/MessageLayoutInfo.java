package unnamed;

/** The message info under another of its names (see szz). */
public class MessageLayoutInfo extends MessageSchemaInfo {
  public MessageLayoutInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
