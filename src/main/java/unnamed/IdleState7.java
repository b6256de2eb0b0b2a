package unnamed;

/** The profiling state with no session open. */
public final class IdleState7 extends TimestampConverter {
  public static final IdleState7 IDLE = new IdleState7();

  private IdleState7() {}
}
