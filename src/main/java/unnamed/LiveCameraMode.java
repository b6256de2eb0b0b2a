/*
 * Shared ModuleSet singleton constructed with the key LIVE_CAMERA.
 */
package unnamed;

public final class LiveCameraMode extends ModuleSet
{
	public static final LiveCameraMode INSTANCE;

	public LiveCameraMode()
	{
		super("LIVE_CAMERA");
	}

	static
	{
		INSTANCE = new LiveCameraMode();
	}
}
