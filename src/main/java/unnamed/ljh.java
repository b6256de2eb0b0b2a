package unnamed;
public final class ljh {
  public static final ljh a = new ljh();
}
