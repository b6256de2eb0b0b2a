package unnamed;

/** The message info under another of its names (see szz). */
public class RawSchemaInfo extends MessageSchemaInfo {
  public RawSchemaInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
