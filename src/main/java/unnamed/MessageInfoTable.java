package unnamed;

/** The message info under another of its names (see szz). */
public class MessageInfoTable extends MessageSchemaInfo {
  public MessageInfoTable(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
