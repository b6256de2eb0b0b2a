/*
 * Secure fragment base that builds its component on attach. Each onAttach overload reaches
 * injectIfNeeded, which wraps the context only while no wrapper exists and calls get() only on the
 * first pass. get() creates the manager lazily with double-checked locking. The default view-model
 * factory is wrapped through FragmentContextProvider.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class SecureCaptureFragmentBase extends BaseFragment implements ComponentManager
{  
    public SecureCaptureFragmentBase()
    {
    }
    
    public ContextWrapper componentContext;
    
    private volatile FragmentComponentProvider componentManager;
    
    private final Object componentLock = new Object();
    
    private boolean injected = false;

    private final void injectIfNeeded()
    {
        // Only the first attach creates the wrapper. Keeping it is what lets onAttach(Activity)
        // test that a re-attach uses the same activity.
        if (componentContext == null)
        {
            componentContext = FragmentComponentProvider.createContextWrapper(super.getContext(), this);
            if (!injected)
            {
                injected = true;
                get();
                SecureCaptureFragment fragment = (SecureCaptureFragment)this;
            }
        }
    }
    
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ContextWrapper contextwrapper = componentContext;
        // Passes when there is no wrapper yet or the wrapper's activity is the one now attaching.
        // Any other activity fails the check.
        Preconditions6.checkArgument(contextwrapper == null || FragmentComponentProvider.findActivity(contextwrapper) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
        injectIfNeeded();
    }

	@Override
	public final Object get()
	{
        if (componentManager == null)
            synchronized (componentLock)
            {
                // The second check under the lock keeps racing first calls from creating two
                // managers.
                if (componentManager == null)
                    componentManager = createComponentManager();
            }
        return componentManager.get();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory()
    {
        return FragmentContextProvider.wrapFactory(this, super.getDefaultViewModelFactory());
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        injectIfNeeded();
    }
    
    protected FragmentComponentProvider createComponentManager()
    {
        throw null;
    }
}
