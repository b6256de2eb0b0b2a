/*
 * Builds the still-image activity's component manager lazily and returns the manager's object from
 * get(). The constructor registers the listener that calls get() once a context is available.
 */
package unnamed;

public class StillImageActivityBase extends BaseActivity implements ComponentManager
{
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    public boolean injected = false;
    
    public StillImageActivityBase()
    {
        addContextAvailableListener(new StillImageActivityCallback(this));
    }
    
	@Override
	public final Object get()
    {
        if (componentManager == null)
            synchronized (componentLock)
            {
                // Rechecked under the lock so that only one manager is ever created.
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
