package unnamed;

/**
 * A message class's info as its dispatch method hands it out: the default instance, the info
 * string and the field objects, kept as given. The runtime reads messages by their fields (ljh),
 * so it decodes nothing here.
 */
public class szz {
  public final Object a;
  public final String b;
  public final Object[] c;

  public szz(Object defaultInstance, String info, Object[] objects) {
    this.a = defaultInstance;
    this.b = info;
    this.c = objects;
  }
}
