package unnamed;

/** The message info under another of its names (see szz). */
public class RawMessageInfo extends MessageSchemaInfo {
  public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
