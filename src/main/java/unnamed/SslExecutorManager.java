/*
 * Gets a scheduled executor and a callback executor from ExecutorFactory when it is built, and
 * gives both back on close. The closed flag makes only the first close release them.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.net.ssl.SSLSocketFactory;

public final class SslExecutorManager implements ScheduledExecutorProvider {
	public final SSLSocketFactory sslSocketFactory;
	public final mex options;
	public final KeepAliveTimer buffer;
	public final Executor callbackExecutor;
	/**
	 * This field initializer runs before the constructor body, so the scheduler is acquired before
	 * the callback executor.
	 */
	public final ScheduledExecutorService scheduler = ExecutorFactory.create(SchedulerKind.SCHEDULED);
	public boolean closed;

	public SslExecutorManager(SSLSocketFactory sslSocketFactory, mex options) {
		this.sslSocketFactory = sslSocketFactory;
		this.options = options;
		this.buffer = new KeepAliveTimer();
		this.callbackExecutor = (Executor) ExecutorFactory.create(SharedExecutors.CALLBACK);
	}

	@Override
	public final ScheduledExecutorService getExecutor() {
		throw null;
	}

	@Override
	public final void close() {
		// A repeated close returns early, so neither executor is released twice.
		if (closed) {
			return;
		}
		closed = true;
		ExecutorFactory.release(SchedulerKind.SCHEDULED, scheduler);
		ExecutorFactory.release(SharedExecutors.CALLBACK, callbackExecutor);
	}
}
