/*
 * Activity base that registers a one-shot injection callback at construction and builds its
 * component on the first get, using double-checked locking on a volatile field so that only one
 * thread creates it.
 */
package unnamed;

public class BaseSelectAccountActivity extends BaseActivity implements ComponentManager {
    public BaseSelectAccountActivity() {
        addContextAvailableListener(new InjectOnceCallback(this));
    }

    private volatile ComponentManager component;
    private final Object lock = new Object();

    @Override
    public final Object get() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component.get();
    }

    protected ComponentManager createComponent() {
        throw null;
    }

  public boolean injected = false;
}
