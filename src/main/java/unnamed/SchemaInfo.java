package unnamed;

/** The message info under another of its names (see szz). */
public class SchemaInfo extends MessageSchemaInfo {
  public SchemaInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
