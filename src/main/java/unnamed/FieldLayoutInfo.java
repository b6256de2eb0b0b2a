package unnamed;

/** The message info under another of its names (see szz). */
public class FieldLayoutInfo extends MessageSchemaInfo {
  public FieldLayoutInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
