/*
 * Builds this activity's component manager lazily and returns the manager's object from get(). The
 * constructor registers a callback that calls get() once a context is available.
 */
package unnamed;

public class CaptureActivityBase2 extends BaseActivity implements ComponentManager
{
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;
    
	public CaptureActivityBase2()
    {
        addContextAvailableListener(new CaptureActivityCallback(this));
    }
    
	@Override
	public final Object get()
    {
        // Double-checked: the volatile field is read without the lock and then rechecked under it,
        // so racing first calls create only one manager.
        if (componentManager == null)
            synchronized(componentLock)
            {
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager.get();
    }
    
    protected ComponentManager createComponentManager()
    {
        throw null;
    }
}
