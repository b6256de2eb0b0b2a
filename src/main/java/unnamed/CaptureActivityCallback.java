/*
 * Listener that builds the activity's component once its context is available. The first call
 * marks the owner injected and calls get(); later calls do nothing.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.CaptureActivity;

final class CaptureActivityCallback  implements ContextAvailableListener
{
    final CaptureActivityBase2 owner;
    
    public CaptureActivityCallback(CaptureActivityBase2 capturebase)
    {
        owner = capturebase;
    }

	@Override
	public final void onContextAvailable()
	{
	    if (!owner.injected)
	    {
	        owner.injected = true;
	        owner.get();
	        CaptureActivity activity = (CaptureActivity)owner;
	    }
	}    
}
