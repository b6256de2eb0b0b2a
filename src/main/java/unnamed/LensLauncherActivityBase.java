package unnamed;

/**
 * The generated base of the lens launcher activity (the first commit names it BaseActivity, as it
 * does the app's plain activity base): component() is the activity's component, made through the
 * component manager that componentSet() gives, once; get() hands it to the activity's fragments.
 */
public abstract class LensLauncherActivityBase extends FragmentHostActivity implements GetProvider<Object> {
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

  /** The component, for the fragments that look it up through their activity. */
  @Override
  public final Object get() {
    return component();
  }
}
