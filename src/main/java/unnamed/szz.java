package unnamed;
public class szz {
  public szz(Object d, String info, Object[] objects) {}
}
