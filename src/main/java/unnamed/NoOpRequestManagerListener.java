/*
 * A shared RequestManagerHolder listener that ignores request manager creation; INSTANCE is the
 * only instance.
 */
package unnamed;

public final class NoOpRequestManagerListener implements RequestManagerListener {
  public static final NoOpRequestManagerListener INSTANCE = new NoOpRequestManagerListener();

  private NoOpRequestManagerListener() {}

  @Override
  public final void onCreate(RequestManagerHolder holder) {}
}
