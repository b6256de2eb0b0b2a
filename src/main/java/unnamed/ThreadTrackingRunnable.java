/*
 * Runs a wrapped task while recording its thread, and disposes itself when the task ends, even on
 * exception.
 */
package unnamed;

public final class ThreadTrackingRunnable implements Runnable, Disposable
{
	public final Runnable task;
	public final Subscriber scheduler;
	public Thread runningThread;

	public ThreadTrackingRunnable(Runnable actual, Subscriber scheduler)
	{
		this.task = actual;
		this.scheduler = scheduler;
	}

	@Override
	public final void run()
	{
		this.runningThread = Thread.currentThread();
		try
		{
			this.task.run();
		}
		finally
		{
			this.dispose();
			this.runningThread = null;
		}
	}

	@Override
	public final void dispose()
	{
		// From the task's own thread, an ExecutorWorker that is not yet disposed is marked
		// disposed and its executor shut down directly instead of through scheduler.dispose(); one
		// already disposed is left alone.
		if (this.runningThread == Thread.currentThread() && this.scheduler instanceof ExecutorWorker)
		{
			ExecutorWorker worker = (ExecutorWorker) this.scheduler;
			if (!worker.disposed)
			{
				worker.disposed = true;
				worker.executor.shutdown();
				return;
			}
		}
		else
		{
			this.scheduler.dispose();
		}
	}

	@Override
	public final boolean isDisposed()
	{
		return this.scheduler.isDisposed();
	}
}
