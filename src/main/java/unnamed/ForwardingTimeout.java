/*
 * Timeout that forwards each of its overrides shown here to a delegate, so callers holding this
 * object get the behaviour of whatever timeout the delegate field currently refers to.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public final class ForwardingTimeout extends Timeout {
	/**
	 * Public and non-final, so the target of all forwarded calls can be replaced after
	 * construction.
	 */
	public Timeout delegate;

	@Override
	public final Timeout a(final long l) {
		return this.delegate.a(l);
	}

	@Override
	public final Timeout d() {
		return this.delegate.d();
	}

	@Override
	public final Timeout e() {
		return this.delegate.e();
	}

	@Override
	public final long f() {
		return this.delegate.f();
	}

	@Override
	public final boolean g() {
		return this.delegate.g();
	}

	@Override
	public final void k() throws InterruptedIOException {
		this.delegate.k();
	}

	@Override
	public final Timeout l(final TimeUnit timeUnit) {
		return this.delegate.l(timeUnit);
	}

	public ForwardingTimeout(final Timeout delegate) {
		// Rejects a null delegate at construction with IllegalArgumentException.
		if (delegate == null) {
			throw new IllegalArgumentException("delegate == null");
		}
		this.delegate = delegate;
	}
}
