package unnamed;

/** The system's time source: a reads System.nanoTime. */
public final class jzo {
  public static final kbj a = System::nanoTime;

  private jzo() {}
}
