/*
 * Wraps a Closeable as an Action whose run() closes it. Any failure from close() is rethrown
 * unchanged through sneakyThrow, checked exceptions included, so callers see the original
 * throwable.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements Action {

	public final Closeable resource;
	private int state = 0;

	public CloseableHolder(Closeable res) {
		this.resource = res;
	}

	public CloseableHolder(Closeable res, byte[] marker) {
		// The marker array is ignored; only its type picks this constructor, which sets state 1,
		// yet run() closes the resource for every state.
		this.state = 1;
		this.resource = res;
	}

	@Override
	public final void run() {
		try {
			switch (this.state) {
				default:
					resource.close();
					return;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
