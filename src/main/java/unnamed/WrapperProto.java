package unnamed;

/** A message that holds one of several contents; ValueMapper's kind 2 reads the content of case 10. */
public final class WrapperProto {
  public int contentCase;
  public Object content;
}
