package unnamed;

/** The message info under another of its names (see szz); its flags stay 0, as nothing is decoded. */
public class MessageInfo extends szz {
  public int flags;

  public MessageInfo(Object defaultInstance, String info, Object[] objects) {
    super(defaultInstance, info, objects);
  }
}
