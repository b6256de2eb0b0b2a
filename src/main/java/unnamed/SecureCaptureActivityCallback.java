/*
 * Context-available listener that builds the owner's component once. The first call sets the
 * owner's injected flag and calls get(); later calls do nothing.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.SecureCaptureActivity;

final class SecureCaptureActivityCallback  implements ContextAvailableListener
{
	final SecureCaptureActivityBase owner;
    
    public SecureCaptureActivityCallback(SecureCaptureActivityBase securecapturebase)
    {
        owner = securecapturebase;
    }

	@Override
	public final void onContextAvailable()
	{
	    if (!owner.injected)
	    {
	        owner.injected = true;
	        owner.get();
	        SecureCaptureActivity activity = (SecureCaptureActivity)owner;
	    }
	}
}
