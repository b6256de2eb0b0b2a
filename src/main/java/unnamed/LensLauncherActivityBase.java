package unnamed;

/**
 * The generated base of the lens launcher activity (the first commit names it BaseActivity, as it
 * does the app's plain activity base): component() is the activity's component, made through the
 * component manager that componentSet() gives, once.
 */
public abstract class LensLauncherActivityBase extends BaseActivity {
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  /** The activity's component manager; the activity makes it. */
  public abstract ComponentManager componentSet();

  public final Object component() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = componentSet();
        }
      }
    }
    return componentManager.get();
  }
}
