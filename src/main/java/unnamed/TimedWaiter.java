/*
 * Disposable that owns a CameraExecutors built from the given time unit; dispose delegates to it,
 * and isDisposed reports its shutdown-started flag.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedWaiter implements Disposable
{
	public final CameraExecutors executors;

	public TimedWaiter(TimeUnit unit)
	{
		executors = new CameraExecutors(unit);
	}

	@Override
	public final void dispose()
	{
		executors.dispose();
	}

	@Override
	public final boolean isDisposed()
	{
		return executors.shutdownStarted.get();
	}
}
