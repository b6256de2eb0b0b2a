/*
 * Holds the three providers that focus code is built from. Only the activity provider is checked
 * for null; the other two are stored as given.
 */
package unnamed;

import java.util.Objects;

public final class FocusDependencies
{
	public final Provider6<es> activityProvider;
	public final Provider6<FutureCallbacksMixin> schedulerProvider;
	public final Provider6<FutureCache> timersProvider;            
    
    public FocusDependencies(Provider6<es> provider1, Provider6<FutureCallbacksMixin> provider2, Provider6<FutureCache> provider3)
    {
        Objects.requireNonNull(provider1);
        activityProvider = provider1;
        schedulerProvider = provider2;
        timersProvider = provider3;
    }
}
