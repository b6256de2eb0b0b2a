package unnamed;

/** The state that an activating transform gives (TypeMapper2's kind 20), beside IdleState5. */
public final class ActiveState2 extends TlsVersionName {
  public static final ActiveState2 INSTANCE = new ActiveState2();

  private ActiveState2() {}
}
