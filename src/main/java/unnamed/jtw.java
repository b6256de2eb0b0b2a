package unnamed;

/** The trace of a fragment's lifecycle callbacks (see FragmentTrace), under the name that the fragments give it. */
public class jtw extends FragmentTrace {

  public jtw(Object fragment) {
    super(fragment);
  }
}
