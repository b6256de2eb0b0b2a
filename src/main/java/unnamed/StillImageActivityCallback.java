/*
 * Listener that builds the still-image activity's component when its context becomes available.
 * Only the first call sets the injected flag and calls get().
 */
package unnamed;

import com.google.android.apps.cameralite.capture.StillImageSpringboardActivity;

final class StillImageActivityCallback   implements ContextAvailableListener
{
	final StillImageActivityBase owner;
    
    public StillImageActivityCallback(StillImageActivityBase stillimagebase)
    {
        owner = stillimagebase;
    }

	@Override
	public final void onContextAvailable()
	{
		if (!owner.injected)
	    {
	        owner.injected = true;
	        owner.get();
	        StillImageSpringboardActivity activity = (StillImageSpringboardActivity)owner;
	    }
	}
}
